// Stand-in for XRouter's ISyringe (com.xuexiang:xrouter): the interface of the generated injectors.
package com.xuexiang.xrouter.facade.template;

/**
 * Fills the @AutoWired fields of a target; one implementation per target class, named
 * {@code <TargetClass>$$XRouter$$AutoWired}.
 */
public interface ISyringe {

    /**
     * Fills the fields of the target from its arguments.
     */
    void inject(Object target);
}
