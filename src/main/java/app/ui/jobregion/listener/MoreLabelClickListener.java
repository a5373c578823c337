/*
 * Keeps a MoreLabelBean's selected code in step with a LabelsView of CodeValueBean labels. In
 * multiple mode, position 0 is an exclusive choice. Picking it clears the code. Picking any other
 * label drops position 0 from the selection and stores the codes of the remaining items, joined by
 * commas. In single mode, the code of the first selected item is stored.
 */
package app.ui.jobregion.listener;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.MoreLabelBean;
import com.zendetor.job.databinding.ItemMoreLabelBinding;

import java.util.List;

public final class MoreLabelClickListener implements LabelsView.OnLabelClickListener {
    public final ItemMoreLabelBinding binding;
    public final MoreLabelBean moreLabel;

    public MoreLabelClickListener(ItemMoreLabelBinding itemMoreLabelBinding, MoreLabelBean moreLabelBean) {
        this.binding = itemMoreLabelBinding;
        this.moreLabel = moreLabelBean;
    }

    @Override // com.donkingliang.labels.LabelsView.OnLabelClickListener
    public final void onLabelClick(TextView textView, Object obj, int i) {
        // These are the selected data items, read before position 0 is dropped, so they still line
        // up one to one with the selected positions.
        List selectLabelDatas = this.binding.lv.getSelectLabelDatas();
        boolean multiple = this.moreLabel.isMultiple();
        int index = 0;
        Integer firstPosition = 0;
        if (multiple) {
            if (i == 0) {
                // the first label stands alone and clears the other selections
                this.moreLabel.setSelectCode("");
                this.binding.lv.setSelects(new int[]{0});
            } else {
                // any other label deselects the first one
                List<Integer> selectLabels = this.binding.lv.getSelectLabels();
                if (selectLabels.contains(firstPosition)) {
                    // The same index is removed from the data list a few lines below, which keeps
                    // the positions and the data aligned for the join.
                    int indexOf = selectLabels.indexOf(firstPosition);
                    // firstPosition is an Integer, so remove(Object) drops the value 0 and not the
                    // element at index 0.
                    selectLabels.remove(firstPosition);
                    this.binding.lv.setSelects(selectLabels);
                    selectLabelDatas.remove(indexOf);
                }
                StringBuilder builder = new StringBuilder();
                // Example: with positions 0, 2 and 5 selected, holding codes A, B and C, position
                // 0 has just been removed, and this loop builds "B,C".
                for (; index < selectLabelDatas.size(); index++) {
                    if (index == 0) {
                        builder.append(((CodeValueBean) selectLabelDatas.get(index)).getCode());
                    } else {
                        builder.append(",");
                        builder.append(((CodeValueBean) selectLabelDatas.get(index)).getCode());
                    }
                }
                this.moreLabel.setSelectCode(builder.toString());
            }
        } else if (selectLabelDatas.size() > 0) {
            this.moreLabel.setSelectCode(((CodeValueBean) selectLabelDatas.get(0)).getCode());
        }
    }
}
