/* Stand-in for LabelsView (com.donkingliang.labels), which Maven Central does not serve: only the members this app calls. */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Shows a list of labels as TextViews that wrap onto new lines, and keeps which of them are selected. */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    /** SINGLE_IRREVOCABLY: one label is always selected (the first by default); tapping it keeps it. */
    public enum SelectType { NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<Object> mLabels = new ArrayList<>();
    private final List<Integer> mSelectLabels = new ArrayList<>();
    private SelectType mSelectType = SelectType.NONE;
    private int mMaxSelect;
    private ColorStateList mTextColor;
    private final int mWordMargin;
    private final int mLineMargin;
    private OnLabelClickListener mLabelClickListener;
    private OnLabelSelectChangeListener mLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Gaps between labels and between lines are fixed at 8dp, rounded to whole pixels (8 at
        // density 1, 20 at density 2.5). The library instead reads them from the wordMargin and
        // lineMargin layout attributes.
        mWordMargin = (int) (8 * density + 0.5f);
        mLineMargin = (int) (8 * density + 0.5f);
        // app:selectType of the layout (1 NONE .. 4 MULTI, the order of SelectType)
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{context.getResources().getIdentifier("selectType", "attr", context.getPackageName())});
        // Only selectType is read from the layout here. The library also reads attributes such as
        // labelTextColor, labelTextSize and maxSelect, which this stub leaves at their defaults
        // until they are set in code.
        mSelectType = SelectType.values()[a.getInt(0, 1) - 1];
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && bounded && lineWidth + mWordMargin + w > maxWidth) {
                contentWidth = Math.max(contentWidth, lineWidth);
                contentHeight += lineHeight + mLineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mWordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        contentWidth = Math.max(contentWidth, lineWidth);
        contentHeight += lineHeight;
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + mLineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mWordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /** Replaces the labels; the provider gives each label's text and may style its TextView. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        innerClearAllSelect();
        removeAllViews();
        mLabels.clear();
        if (labels != null) {
            mLabels.addAll(labels);
            for (int i = 0; i < labels.size(); i++) {
                TextView label = new TextView(getContext());
                if (mTextColor != null) {
                    label.setTextColor(mTextColor);
                }
                label.setText(provider.getLabelText(label, i, labels.get(i)));
                label.setOnClickListener(this);
                addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        if (mSelectType == SelectType.SINGLE_IRREVOCABLY) {
            setSelects(0);
        }
    }

    @Override
    public void onClick(View v) {
        int position = indexOfChild(v);
        if (position < 0) {
            return;
        }
        TextView label = (TextView) v;
        if (mSelectType != SelectType.NONE) {
            if (label.isSelected()) {
                if (mSelectType != SelectType.SINGLE_IRREVOCABLY) {
                    setLabelSelect(position, false);
                }
            } else if (mSelectType != SelectType.MULTI) {
                innerClearAllSelect();
                setLabelSelect(position, true);
            } else if (mMaxSelect <= 0 || mSelectLabels.size() < mMaxSelect) {
                setLabelSelect(position, true);
            }
        }
        if (mLabelClickListener != null) {
            mLabelClickListener.onLabelClick(label, mLabels.get(position), position);
        }
    }

    private void setLabelSelect(int position, boolean isSelect) {
        TextView label = (TextView) getChildAt(position);
        if (label.isSelected() == isSelect) {
            return;
        }
        label.setSelected(isSelect);
        if (isSelect) {
            mSelectLabels.add(position);
        } else {
            mSelectLabels.remove(Integer.valueOf(position));
        }
        if (mLabelSelectChangeListener != null) {
            mLabelSelectChangeListener.onLabelSelectChange(label, mLabels.get(position), isSelect, position);
        }
    }

    private void innerClearAllSelect() {
        for (Integer position : new ArrayList<>(mSelectLabels)) {
            setLabelSelect(position, false);
        }
    }

    public void clearAllSelect() {
        innerClearAllSelect();
    }

    /** Selects exactly the given positions (within the select type and the maximum). */
    public void setSelects(List<Integer> positions) {
        if (positions == null) {
            return;
        }
        int[] array = new int[positions.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = positions.get(i);
        }
        setSelects(array);
    }

    public void setSelects(int... positions) {
        if (mSelectType == SelectType.NONE) {
            return;
        }
        innerClearAllSelect();
        int count = getChildCount();
        int limit = mSelectType == SelectType.MULTI ? mMaxSelect : 1;
        for (int position : positions) {
            if (position < 0 || position >= count) {
                continue;
            }
            if (limit > 0 && mSelectLabels.size() >= limit) {
                break;
            }
            setLabelSelect(position, true);
        }
    }

    /** Positions of the selected labels, in the order they were selected. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(mSelectLabels);
    }

    /** Data of the selected labels, in the order they were selected. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> datas = new ArrayList<>();
        for (Integer position : mSelectLabels) {
            datas.add((T) mLabels.get(position));
        }
        return datas;
    }

    public void setSelectType(SelectType selectType) {
        if (mSelectType != selectType) {
            mSelectType = selectType;
            innerClearAllSelect();
        }
    }

    /** Most labels that can be selected in MULTI mode; 0 or less means no limit. */
    public void setMaxSelect(int maxSelect) {
        if (mMaxSelect != maxSelect) {
            mMaxSelect = maxSelect;
            if (mSelectType == SelectType.MULTI) {
                innerClearAllSelect();
            }
        }
    }

    public void setLabelTextColor(ColorStateList color) {
        mTextColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mLabelSelectChangeListener = listener;
    }
}
