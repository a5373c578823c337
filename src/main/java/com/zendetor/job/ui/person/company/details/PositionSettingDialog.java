/*
 * Shows a bottom sheet of actions for one job posting, filled from a JobDetailBean: its title, an
 * optional refresh interval and the last update time. The caller passes the bean and a
 * PositionSettingInterface callback in the constructor. Each action row calls one callback method
 * and then closes the sheet, while the cancel row only closes it. The callback field is read at
 * click time, so setPositionSettingInterface can swap it after the sheet is built.
 */
package com.zendetor.job.ui.person.company.details;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zendetor.job.R;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.utils.FormatDateUtils;

public class PositionSettingDialog extends BottomPopupView {

    /**
     * Read only in onCreate, where its getters are called directly, so it must be non-null by the
     * time the popup is shown.
     */
    private JobDetailBean jobDetailBean;
    public PositionSettingInterface positionSettingInterface;

    public PositionSettingDialog(Context context, JobDetailBean positionBean, PositionSettingInterface positionSettingInterface) {
        super(context);
        this.jobDetailBean = positionBean;
        this.positionSettingInterface = positionSettingInterface;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvPositionTitle = findViewById(R.id.tv_position_title);
        tvPositionTitle.setText(jobDetailBean.getTitle());
        TextView tvPositionRefreshTime = findViewById(R.id.tv_position_refresh_interval_time);
        // A refresh_cron of zero or less counts as no scheduled refresh. INVISIBLE rather than
        // GONE keeps the label's space, so nearby rows do not shift. A value of 6 gives the text
        // 每6小时刷新.
        if (jobDetailBean.getRefresh_cron()>0){
            tvPositionRefreshTime.setVisibility(View.VISIBLE);
            tvPositionRefreshTime.setText("每"+jobDetailBean.getRefresh_cron()+"小时刷新");
        }else {
            tvPositionRefreshTime.setVisibility(View.INVISIBLE);
        }

        TextView tvPositionUpdateTime = findViewById(R.id.tv_position_refresh_time);
        // info_updated_at is first parsed by FormatDateUtils.getDate and then printed as
        // year-month-day plus hours and minutes.
        tvPositionUpdateTime.setText("更新：" + FormatDateUtils.formatDate(FormatDateUtils.getDate(jobDetailBean.getInfo_updated_at()), "yyyy-MM-dd HH:mm"));

        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView top = findViewById(R.id.top);
        top.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; the sheet still closes when none is set.
                if (positionSettingInterface != null)
                    positionSettingInterface.positionTop();
                dismiss();
            }
        });
        TextView auto = findViewById(R.id.auto);
        auto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionSettingInterface != null)
                    positionSettingInterface.autoRefresh();
                dismiss();
            }
        });

        TextView refresh = findViewById(R.id.refresh);
        refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionSettingInterface != null)
                    positionSettingInterface.refresh();
                dismiss();
            }
        });

        TextView share = findViewById(R.id.share);
        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionSettingInterface != null)
                    positionSettingInterface.sharePosition();
                dismiss();
            }
        });

        TextView edit = findViewById(R.id.edit);
        edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionSettingInterface != null)
                    positionSettingInterface.editPosition();
                dismiss();
            }
        });
    }

    /**
     * Replaces the callback used by every action row, so clicks after this call reach the new one.
     */
    public void setPositionSettingInterface(PositionSettingInterface positionSettingInterface) {
        this.positionSettingInterface = positionSettingInterface;
    }

    public interface PositionSettingInterface {
        void positionTop();

        void autoRefresh();

        void refresh();

        void sharePosition();

        void editPosition();

    }

    /**
     * XPopup inflates this layout as the sheet content, which is why the findViewById calls in
     * onCreate find their views.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_position_setting;
    }
}
