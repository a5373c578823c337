/*
 * Renders the home list's announcement section as a vertically scrolling banner of titles. convert
 * copies the section's list into a new adapter on every bind. It also hands banner taps and the
 * "more" entry to their listeners. NoticeTitleAdapter builds one plain TextView per page in code
 * instead of inflating a layout.
 */
package com.zendetor.job.ui.home.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.databinding.LayoutHomeNoticeBinding;

import java.util.ArrayList;
import java.util.List;

import app.home.listeners.binder.AnnouncementListClickListener;
import app.home.listeners.binder.NoticeBannerClickListener;

/**
 * 公告样式: the site's announcements scroll one title at a time; tapping a title opens it, the
 * "more" entry opens the announcement list.
 */
public class HomeNoticeBinder extends QuickViewBindingItemBinder<HomeNoticeBinder.Notice, LayoutHomeNoticeBinding> {

    /**
     * The home page's announcement section.
     */
    public static class Notice {
        /**
         * May be null; convert then treats it as an empty list.
         */
        public List<AnnouncementBean.Items> list;
    }

    @Override
    public void convert(BinderVBHolder<LayoutHomeNoticeBinding> holder, Notice data) {
        LayoutHomeNoticeBinding binding = holder.getViewBinding();
        // Copying into a new list keeps the banner's data apart from the section's own list and
        // turns a null list into an empty one.
        List<AnnouncementBean.Items> items = new ArrayList<>();
        if (data.list != null) {
            items.addAll(data.list);
        }
        // Vertical orientation moves the titles up and down instead of sideways.
        binding.banner.setOrientation(Banner.VERTICAL);
        // A new adapter is set on every bind, so a rebound section always shows its current
        // titles.
        binding.banner.setAdapter(new NoticeTitleAdapter(items));
        // The banner listener receives page taps, and the listener is built with this binder.
        binding.banner.setOnBannerListener(new NoticeBannerClickListener(this));
        binding.tvNoticeMore.setOnClickListener(new AnnouncementListClickListener(this));
    }

    @Override
    public LayoutHomeNoticeBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToParent is false because the list attaches the row view itself.
        return LayoutHomeNoticeBinding.inflate(layoutInflater, parent, false);
    }

    /**
     * One banner page per announcement: its title on a single line.
     */
    static class NoticeTitleAdapter extends BannerAdapter<AnnouncementBean.Items, NoticeTitleAdapter.TitleHolder> {

        NoticeTitleAdapter(List<AnnouncementBean.Items> items) {
            super(items);
        }

        @Override
        public TitleHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The page view is created in code, so no layout file is inflated for a title.
            TextView textView = new TextView(parent.getContext());
            // Each title fills the whole banner page, and vertical centring keeps the text in the
            // middle of the strip.
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // A single line with an end ellipsis keeps a long title from wrapping: it is cut off
            // and ends in an ellipsis.
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return new TitleHolder(textView);
        }

        /**
         * position and size are not used; only the title is bound.
         */
        @Override
        public void onBindView(TitleHolder holder, AnnouncementBean.Items data, int position, int size) {
            holder.title.setText(data.getTitle());
        }

        /**
         * The holder keeps the TextView so onBindView can set text without a view lookup.
         */
        static class TitleHolder extends RecyclerView.ViewHolder {
            final TextView title;

            TitleHolder(TextView view) {
                super(view);
                title = view;
            }
        }
    }
}
