package com.evtenex.yk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evtenex.yk.activity.MainActivity;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.netty.TCPMessageEnum;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.PreferencesUtil;
import com.xuexiang.xpage.base.XPageActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.netty.buffer.ByteBuf;
import server.ControllerStandIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric as a user does: starts it from its launcher entry, follows the
 * activities the app itself starts, waits on the main looper and reads what a screen shows.
 */
public final class AppDriver {

    private final List<Activity> activities = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    public Activity current;

    /** Starts the activity that the manifest's MAIN/LAUNCHER entry names, as Android does. */
    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app, entries.get(0).activityInfo.name);
        return start(main);
    }

    /** Starts the next activity the app has asked for; fails when it asked for none. */
    public Activity follow() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("the app started no activity");
        }
        return start(next);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        activities.add(controller.get());
        idle(0);
        return current;
    }

    /** Runs the main looper for the given time of its clock; current is then the top activity left. */
    public void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        destroy(false);
        current = activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** From the launcher to the main screen: the server address set to this machine, then log in. */
    public Activity loginToMain(String user, String password) throws Exception {
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "service_ip_sp_key", "127.0.0.1");
        launch();
        idle(1000);
        follow();
        ((TextView) view(R.id.et_account)).setText(user);
        ((TextView) view(R.id.et_pwd)).setText(password);
        click(R.id.btn_login);
        return follow();
    }

    /** Starts a fresh controller stand-in on a free port of 127.0.0.1 and points the app at it. */
    public static ControllerStandIn startController() {
        ControllerStandIn controller = new ControllerStandIn(0).start();
        MyConstant.TCP_PORT = controller.getPort();
        MyApp.currentNode = null;
        return controller;
    }

    /** On the Home tab with no node chosen: a tile opens the node list; tapping a node's state connects it. */
    public void connectNode(int row) throws Exception {
        click(R.id.bordy1);
        follow();
        RecyclerView list = view(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() > row);
        row(list, row).findViewById(R.id.tv_state).performClick();
        waitFor(() -> MyApp.currentNode != null && current instanceof MainActivity);
    }

    /** The rows a list shows, laid out. */
    public static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(index);
    }

    /** Runs the main looper until the condition holds, giving background threads real time. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle(0);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view(int id) {
        return (T) current.findViewById(id);
    }

    /** A view of the page on top of the current XPageActivity (the pages below it keep their views). */
    @SuppressWarnings("unchecked")
    public <T extends View> T page(int id) {
        return (T) ((XPageActivity) current).getTopPage().requireView().findViewById(id);
    }

    /** The view of the shown page of a type in the current activity (a tab, a page of a page activity, or a page's child). */
    public View page(Class<? extends Fragment> type) {
        View found = page(((FragmentActivity) current).getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError("no " + type.getSimpleName() + " shown");
        return found;
    }

    private static View page(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f.requireView();
            View child = page(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** A connection another page opens: waits until it is up and its success has reached the pages. */
    public void connectElsewhere() throws InterruptedException {
        NettyTcpManager.getInstance().connectNetty();
        waitFor(() -> NettyTcpManager.getInstance().getNettyClient().getConnectStatus());
        Thread.sleep(300);
        idle(0);
    }

    /** Confirms the MessageDialog just opened. */
    public void confirm() {
        idle(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        idle(0);
    }

    /** Opens the time picker of a view of the top page, sets its date wheels and confirms (days up to 28: the wheels start at today's month). */
    public void pickDate(int row, int year, int month, int day) {
        pick(row, new String[]{"year", "month", "day"}, year, month, day);
    }

    public void pickTime(int row, int hour, int minute, int second) {
        pick(row, new String[]{"hour", "minute", "second"}, hour, minute, second);
    }

    private void pick(int row, String[] wheels, int... values) {
        page(row).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int i = 0; i < wheels.length; i++) {
            ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag(wheels[i])).setValue(values[i]);
        }
        button(picker, "确定").performClick();
        idle(0);
        if (picker.isShowing()) {
            throw new AssertionError("the picker stays open");
        }
    }

    public void click(int id) {
        view(id).performClick();
        idle(0);
    }

    /** The texts of the shown views under root, one line each, in layout order. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append('[').append(hint).append("]\n");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // a pager shows only the page scrolled into view
                if (!(v instanceof ViewPager) || child.getLeft() == v.getScrollX()) {
                    collect(child, out);
                }
            }
        }
    }

    /** What the current screen shows. */
    public String screen() {
        return texts(current.getWindow().getDecorView());
    }

    /** The shown view of a dialog that reads text, such as a button. */
    public static View button(Dialog dialog, String text) {
        for (TextView v : all(dialog.getWindow().getDecorView(), TextView.class)) {
            if (v.isShown() && text.contentEquals(v.getText())) return v;
        }
        throw new AssertionError("no button " + text);
    }

    /** The views of a type under root, root included, in layout order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** Destroys the finished activities (all of them when all is set), as Android does: their pages stop listening. */
    public void destroy(boolean all) {
        for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
            if (all || c.get().isFinishing()) {
                controllers.remove(c);
                activities.remove(c.get());
                c.pause().stop().destroy();
            }
        }
    }

    /** On MainActivity: taps the tab at index and returns the root view of its page, of class page. */
    public View tab(int index, Class<? extends Fragment> page) {
        ((ViewGroup) view(R.id.tabbar)).getChildAt(index).performClick();
        idle(0);
        return page(page);
    }

    /** Drops the EventBus subscribers an earlier test's pages left (their activities are never destroyed). */
    public static void freshEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Records the reply buffers as the app's pages get them, on the main thread: cmd, and whether array() is exactly the data. */
    public static class Replies {
        public final List<String> seen = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(TcpEventMessage event) {
            if (event.getEventEnum() == TCPMessageEnum.TCP_RESPONSE_BUF) {
                ByteBuf data = (ByteBuf) event.getData();
                seen.add(event.getCmd() + ":" + (data.hasArray() && data.arrayOffset() == 0 && data.array().length == data.writerIndex()));
            }
        }
    }
}
