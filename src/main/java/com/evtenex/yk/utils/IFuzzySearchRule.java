package com.evtenex.yk.utils;

import java.util.List;

/**
 * 模糊搜索匹配接受规则，可以用于过滤
 */
public interface IFuzzySearchRule {

    /**
     * 模糊搜索匹配接受规则
     *
     * @param key          匹配的打关键字
     * @param item         匹配的元素
     * @param resultPinyin 可以用作存放匹配元素的汉字的拼音
     */
    boolean accept(CharSequence key, String item, List<String> resultPinyin);
}
