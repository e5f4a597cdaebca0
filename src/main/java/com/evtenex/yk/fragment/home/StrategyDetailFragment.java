/*
 * Shows one strategy as a list of its show URLs. Each row gets a zero-based number and a still
 * frame that Glide loads from the URL. strategyDetail must already be filled from the
 * "StrategyDetail" argument by the generated injector before initViews runs, because
 * initRecyclerView reads its URL list straight away. Tapping a row opens ShowPreViewFragment and
 * passes that URL under the "showUrl" key.
 */
package com.evtenex.yk.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evtenex.yk.R;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.StrategyListBean;
import com.evtenex.yk.databinding.FragmentStrategyDetailBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.List;

@Page(name = "策略详情123")
public class StrategyDetailFragment extends MyBaseFragment<FragmentStrategyDetailBinding> implements View.OnClickListener {

    /**
     * Package-private so the generated injector in the same package can assign it.
     */
    StrategyListBean strategyDetail;
    private ShowListAdapter showListAdapter;

    @Override
    protected void initArgs() {
        needArgs(this);
    }

    @Override
    protected void initViews() {
        initRecyclerView();

    }

    @Override
    protected FragmentStrategyDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentStrategyDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initListeners() {

    }

    private void initRecyclerView(){
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(7));
        // Dereferences strategyDetail, so a missing argument or a null parse result makes this
        // throw.
        showListAdapter = new ShowListAdapter(strategyDetail.getShowUrlList());
        binding.recyclerView.setAdapter(showListAdapter);
        // The clicked item is the row's URL string, passed on unchanged to the preview page.
        showListAdapter.setOnItemClickListener((itemView,item, position) -> {
            openPage(ShowPreViewFragment.class,"showUrl",item);
        });
        readShowList();
    }

    private void readShowList(){
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    class ShowListAdapter extends BaseRecyclerAdapter<String> {
        public ShowListAdapter(List<String> dataSource) {
            super(dataSource);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_strategy_detail_show_list;
        }

        @Override
        public void bindData(RecyclerViewHolder baseViewHolder, int i, String bean) {
            // i is the adapter position, so the first row reads "节目：0", the second "节目：1", and so
            // on.
            baseViewHolder.text(R.id.tv_name,"节目："+i);

            ImageView iv_video = baseViewHolder.findView(R.id.iv_video);
            iv_video.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // frame(8000000) asks Glide for the video frame at 8,000,000 microseconds, which is 8
            // seconds in. centerCrop matches the ImageView's CENTER_CROP scale type set just
            // above.
            Glide.with(mActivity).setDefaultRequestOptions(
                    new RequestOptions().frame(8000000).centerCrop())
                    .load(bean)
                    .into(iv_video);
        }
    }
}
