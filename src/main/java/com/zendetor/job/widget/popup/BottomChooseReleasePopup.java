package com.zendetor.job.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BottomChooseReleaseEvent;
import com.zendetor.job.bean.CodeValueBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Job release: head count, education and work experience in one bottom popup with three tabs
 * (0, 1, 2), opened on the tab given. Each choice is posted as a BottomChooseReleaseEvent; the
 * last tab's choice and the confirm button post it with dismiss set, and the screen then closes
 * the popup.
 */
public class BottomChooseReleasePopup extends BottomPopupView {
    private static final int TAB_PEOPLE = 0;
    private static final int TAB_EDU = 1;
    private static final int TAB_WORK_EXP = 2;

    private final List<CodeValueBean> eduList = SystemConst.getEduList(false);
    private final List<CodeValueBean> workExpList = SystemConst.getWorkExpsList(true);
    private int tab;
    private final int peopleNum;
    private String eduCode;
    private String workExpCode;

    private TextView[] tabs;
    private EditText etPeopleNum;
    private ListView lvOptions;

    public BottomChooseReleasePopup(Context context, int tab, int peopleNum, String eduCode, String workExpCode) {
        super(context);
        this.tab = tab;
        this.peopleNum = peopleNum;
        this.eduCode = eduCode;
        this.workExpCode = workExpCode;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_choose_release;
    }

    @Override
    protected void onCreate() {
        tabs = new TextView[]{findViewById(R.id.tv_tab_people), findViewById(R.id.tv_tab_edu), findViewById(R.id.tv_tab_work_exp)};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        etPeopleNum = findViewById(R.id.et_people_num);
        if (peopleNum > 0) etPeopleNum.setText(String.valueOf(peopleNum));
        lvOptions = findViewById(R.id.lv_options);
        lvOptions.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvOptions.setOnItemClickListener((parent, view, position, id) -> {
            if (tab == TAB_EDU) {
                eduCode = eduList.get(position).getCode();
                post(false);
                showTab(TAB_WORK_EXP);
            } else {
                workExpCode = workExpList.get(position).getCode();
                post(true);
            }
        });
        findViewById(R.id.tv_release_confirm).setOnClickListener(v -> post(true));
        showTab(tab);
    }

    private void showTab(int index) {
        tab = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(Color.parseColor(i == index ? "#1677FF" : "#333333"));
        }
        etPeopleNum.setVisibility(index == TAB_PEOPLE ? View.VISIBLE : View.GONE);
        lvOptions.setVisibility(index == TAB_PEOPLE ? View.GONE : View.VISIBLE);
        if (index == TAB_PEOPLE) return;
        List<CodeValueBean> list = index == TAB_EDU ? eduList : workExpList;
        String code = index == TAB_EDU ? eduCode : workExpCode;
        List<String> values = new ArrayList<>();
        for (CodeValueBean bean : list) values.add(bean.getValue());
        lvOptions.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, values));
        lvOptions.clearChoices();
        int selected = indexOf(list, code);
        if (selected >= 0) lvOptions.setItemChecked(selected, true);
    }

    private void post(boolean dismiss) {
        String num = etPeopleNum.getText().toString().trim();
        int people = TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num);
        int edu = indexOf(eduList, eduCode);
        int workExp = indexOf(workExpList, workExpCode);
        LiveEventBus.get(BottomChooseReleaseEvent.class).post(new BottomChooseReleaseEvent(dismiss, people,
                eduCode, edu < 0 ? null : eduList.get(edu).getValue(),
                workExpCode, workExp < 0 ? null : workExpList.get(workExp).getValue()));
    }

    private static int indexOf(List<CodeValueBean> list, String code) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(code)) return i;
        }
        return -1;
    }
}
