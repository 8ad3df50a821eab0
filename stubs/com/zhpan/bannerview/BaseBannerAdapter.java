// Stand-in for the BannerViewPager library (not served here): the adapter of a banner. Subclasses give the page
// layout and bind one item; when the banner loops, the adapter reports a large page count and maps each page back
// onto the data (page % size).
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** Page count reported while looping; the banner starts in its middle. */
    static final int LOOP_COUNT = 500;

    private final List<T> data = new ArrayList<>();
    private boolean canLoop = true;

    /** Layout of the page for this view type. */
    public abstract int getLayoutId(int viewType);

    /** Binds one item; position is its index in the data, pageSize the data size. */
    protected abstract void bindData(BaseViewHolder holder, T data, int position, int pageSize);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 needs every page to fill it.
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int real = getRealPosition(position);
        bindData(holder, data.get(real), real, data.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? data.size() * LOOP_COUNT : data.size();
    }

    public List<T> getData() {
        return data;
    }

    public int getListSize() {
        return data.size();
    }

    void setData(List<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    boolean isLooping() {
        return canLoop && data.size() > 1;
    }

    int getRealPosition(int page) {
        return data.isEmpty() ? 0 : page % data.size();
    }
}
