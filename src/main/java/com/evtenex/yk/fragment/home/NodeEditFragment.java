/*
 * Shows a read-only configuration page for the node held in MyApp.currentNode. The node number is
 * filled into a disabled field, and two spinners are built with fixed choices: a timing source
 * ("网络授时" / "GPS授时") and a yes/no choice ("是" / "否"). Picking an item in either spinner only shows
 * a toast naming that item. The back button pops the page.
 */
package com.evtenex.yk.fragment.home;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.evtenex.yk.MyApp;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.databinding.FragmentNodeEditBinding;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "配置界面")
public class NodeEditFragment extends MyBaseFragment<FragmentNodeEditBinding> implements View.OnClickListener {


    private Spinner spinner;//创建Spinner对象
    /**
     * Both init methods assign this field, so after initViews it refers to the "是"/"否" adapter
     * built last; each spinner keeps its own adapter through setAdapter.
     */
    private ArrayAdapter adapter;//创建ArrayAdapter对象

    @Override
    protected FragmentNodeEditBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentNodeEditBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // MyApp.currentNode must be set before this page opens, or getNo() is called on null; the
        // field is disabled right after, so the number can only be viewed.
        binding.contentView1.editNode.setText(MyApp.currentNode.getNo());
        binding.contentView1.editNode.setEnabled(false);
        binding.tvBack.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        initspinnerView2();
        initspinnerView3();
    }


    /**
     * Wires the first spinner to a two-item array; position 0 is "网络授时" and position 1 is "GPS授时".
     */
    public void initspinnerView2() {
        String[] items=new String[]{"网络授时","GPS授时"};
        //2。为数据适配器绑定数据源（这里是数组）
        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, items);
        //3。为数据适配器设置下拉时的菜单样式。
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //4。为Spinner绑定我们定义好的数据适配器。
        binding.contentView2.spinner.setAdapter(adapter);
        //5。为Spinner绑定监听器
        binding.contentView2.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //为Spinner的监听事件重写的两个函数
            //该方法在选择项被选择时调用
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label is read back from the spinner's adapter by position, so str is exactly
                // one of the two array strings, for example "GPS授时" for position 1.
                String str = (String) binding.contentView2.spinner.getItemAtPosition(position);
                Toast.makeText(getContext(), "您选中了" + str + "选项", Toast.LENGTH_LONG).show();
            }
            //该方法在选中项消失时调用
            public void onNothingSelected(AdapterView<?> parent) {
                Log.i("spinner", "Spinner Touch事件被触发!");
            }
        });
    }



    /**
     * Same wiring as initspinnerView2, but on contentView3's spinner with the two items "是"
     * (position 0) and "否" (position 1).
     */
    public void initspinnerView3() {
        String[] items=new String[]{"是","否"};
        //2。为数据适配器绑定数据源（这里是数组）
        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, items);
        //3。为数据适配器设置下拉时的菜单样式。
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //4。为Spinner绑定我们定义好的数据适配器。
        binding.contentView3.spinner.setAdapter(adapter);
        //5。为Spinner绑定监听器
        binding.contentView3.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //为Spinner的监听事件重写的两个函数
            //该方法在选择项被选择时调用
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str = (String) binding.contentView3.spinner.getItemAtPosition(position);
                Toast.makeText(getContext(), "您选中了" + str + "选项", Toast.LENGTH_LONG).show();
            }
            //该方法在选中项消失时调用
            public void onNothingSelected(AdapterView<?> parent) {
                Log.i("spinner", "Spinner Touch事件被触发!");
            }
        });
    }




    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing the view reference with the bound views; both views
        // were given this listener in initViews.
        if (v == binding.tvChange) {

        } else if (v == binding.tvBack) {
            popToBack();
        }
    }
}
