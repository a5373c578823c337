/*
 * Builds and runs a file picker dialog entirely in code. The set* methods only fill fields; show()
 * picks a readable root, builds a path label, a list and a button row, then calls load, which
 * fills entries. onEntryClick either navigates through load or toggles a file in selected. The
 * adapter, click handler and button callbacks share entries, selected, currentDir and root, so
 * none works before show() has run.
 */
package com.zendetor.job.pathselector.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.pathselector.entity.FileBean;
import com.zendetor.job.pathselector.listener.CommonItemListener;
import com.zendetor.job.pathselector.utils.MConstants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Settings of one file picker, then show(). The picker is a dialog that browses the shared
 * storage from its root: folders open on tap, files of the shown types are listed and those of
 * the selectable types are ticked on tap (up to the maximum count). Each more-popup item is a
 * button at the bottom that receives the ticked files.
 */
public class PathSelectBuilder {

    private final Activity activity;
    private final int buildType;
    private int requestCode;
    /**
     * Both sets hold lower-case extensions without the dot, as addLower writes them, so they
     * compare directly with FileBean.getFileExtension.
     */
    private final Set<String> showFileTypes = new HashSet<>();
    private final Set<String> selectFileTypes = new HashSet<>();
    /**
     * Only a positive count limits ticks; 1 switches tapping to replacing the single choice, and
     * 0, like the default -1, means no limit.
     */
    private int maxCount = -1;
    private int sortType = MConstants.SortRules.SORT_NAME_ASC;
    private final List<CommonItemListener> itemListeners = new ArrayList<>();

    /**
     * root, currentDir, pathView and adapter are null until show() runs.
     */
    private File root;
    private File currentDir;
    /**
     * Row list of the adapter: below root, index 0 is the parent row, so every use of position 0
     * must first compare currentDir with root.
     */
    private final List<FileBean> entries = new ArrayList<>();
    /**
     * Ticked files in tap order, matched by absolute path; kept across folder changes, so files
     * from several folders can be ticked together.
     */
    private final List<FileBean> selected = new ArrayList<>();
    private TextView pathView;
    private EntryAdapter adapter;

    public PathSelectBuilder(Activity activity, int buildType) {
        this.activity = activity;
        this.buildType = buildType;
    }

    /** Kept with the picker's settings; results are handed to the more-popup items, not returned by request code. */
    public PathSelectBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** Extensions (without the dot) of the files listed; none given lists every file. */
    public PathSelectBuilder setShowFileTypes(String... types) {
        // Adds to the set, so repeated calls widen the filter instead of replacing it; "PDF" and
        // "pdf" count as one type.
        addLower(showFileTypes, types);
        return this;
    }

    /** Extensions of the files that can be ticked; none given allows every listed file. */
    public PathSelectBuilder setSelectFileTypes(String... types) {
        addLower(selectFileTypes, types);
        return this;
    }

    /** At most this many files can be ticked; a negative count means no limit. */
    public PathSelectBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** One of MConstants.SortRules. */
    public PathSelectBuilder setSortType(int sortType) {
        this.sortType = sortType;
        return this;
    }

    /**
     * Appended in order, each becomes one button after the cancel button; a null array is ignored,
     * but each element must be non-null since show() calls getName() on it.
     */
    public PathSelectBuilder setMorePopupItemListeners(CommonItemListener... listeners) {
        if (listeners != null) {
            itemListeners.addAll(Arrays.asList(listeners));
        }
        return this;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Root falls back from shared storage to the app's external files folder to its internal
        // files folder, so load always gets a non-null root.
        root = Environment.getExternalStorageDirectory();
        if (root == null || !root.canRead()) {
            root = activity.getExternalFilesDir(null);
        }
        if (root == null) {
            root = activity.getFilesDir();
        }
        currentDir = root;

        int pad = dp(12);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(activity);
        pathView.setPadding(pad, pad, pad, pad / 2);
        pathView.setTextColor(Color.GRAY);
        pathView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        box.addView(pathView);

        ListView listView = new ListView(activity);
        adapter = new EntryAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onEntryClick(position));
        // The list takes 55% of the screen height, e.g. 1320 px on a 2400 px display, leaving room
        // for the path label and buttons.
        box.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.55f)));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(pad, 0, pad, 0);
        box.addView(buttons);

        // Created before the buttons so their click handlers can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("选择文件").setView(box).create();
        TextView cancel = button("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        buttons.addView(cancel);
        for (CommonItemListener listener : itemListeners) {
            TextView item = button(listener.getName());
            item.setOnClickListener(v -> {
                // The listener gets a copy of selected, so changing that list leaves the ticks
                // alone; currentDir is read at press time, not at setup.
                if (listener.onClick(v, item, new ArrayList<>(selected), currentDir.getAbsolutePath())) {
                    dialog.dismiss();
                }
            });
            buttons.addView(item);
        }
        // Must run after adapter and pathView exist, since load writes to both.
        load(root);
        dialog.show();
    }

    private void onEntryClick(int position) {
        // Below root, row 0 goes up one level; a folder without a parent goes back to root.
        if (position == 0 && !currentDir.equals(root)) {
            File parent = currentDir.getParentFile();
            load(parent == null ? root : parent);
            return;
        }
        FileBean bean = entries.get(position);
        if (bean.isDir()) {
            load(new File(bean.getPath()));
            return;
        }
        // Checked before any toggle, so an unselectable file is never ticked; a file without
        // extension has "" and fails any non-empty set.
        if (!selectFileTypes.isEmpty() && !selectFileTypes.contains(bean.getFileExtension())) {
            ToastUtils.showShort("不支持选择该类型的文件");
            return;
        }
        // A ticked file always unticks, even at the limit: with maxCount 3 and three ticked, a
        // fourth file shows the limit toast, while tapping a ticked one frees a slot.
        FileBean chosen = findSelected(bean.getPath());
        if (chosen != null) {
            selected.remove(chosen);
        } else if (maxCount == 1) {
            selected.clear();
            selected.add(bean);
        } else if (maxCount > 0 && selected.size() >= maxCount) {
            ToastUtils.showShort("最多选择" + maxCount + "个文件");
            return;
        } else {
            selected.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Hidden entries are skipped, folders are listed whatever showFileTypes says, and files pass
     * the show filter. An unreadable folder makes listFiles return null and shows as empty apart
     * from the parent row.
     */
    private void load(File dir) {
        currentDir = dir;
        entries.clear();
        List<FileBean> dirs = new ArrayList<>();
        List<FileBean> files = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isHidden()) {
                    continue;
                }
                FileBean bean = new FileBean(child);
                if (child.isDirectory()) {
                    dirs.add(bean);
                } else if (showFileTypes.isEmpty() || showFileTypes.contains(bean.getFileExtension())) {
                    files.add(bean);
                }
            }
        }
        // Folders and files are sorted apart, so every folder comes before every file whatever the
        // sort rule.
        Collections.sort(dirs, comparator());
        Collections.sort(files, comparator());
        if (!dir.equals(root)) {
            // This bean points at the parent or root, but callers recognise the row by its
            // position, not by its contents.
            entries.add(new FileBean(dir.getParentFile() == null ? root : dir.getParentFile()));
        }
        entries.addAll(dirs);
        entries.addAll(files);
        pathView.setText(dir.getAbsolutePath());
        adapter.notifyDataSetChanged();
    }

    /**
     * Name rules ignore case, so "A.txt" comes before "b.txt" ascending. Under size rules every
     * folder has size 0, so folders tie and keep the order listFiles gave, as Collections.sort is
     * stable.
     */
    private Comparator<FileBean> comparator() {
        switch (sortType) {
            case MConstants.SortRules.SORT_NAME_DESC:
                return (a, b) -> b.getName().compareToIgnoreCase(a.getName());
            case MConstants.SortRules.SORT_TIME_ASC:
                return (a, b) -> Long.compare(a.getModifyTime(), b.getModifyTime());
            case MConstants.SortRules.SORT_TIME_DESC:
                return (a, b) -> Long.compare(b.getModifyTime(), a.getModifyTime());
            case MConstants.SortRules.SORT_SIZE_ASC:
                return (a, b) -> Long.compare(a.getSize(), b.getSize());
            case MConstants.SortRules.SORT_SIZE_DESC:
                return (a, b) -> Long.compare(b.getSize(), a.getSize());
            default:
                return (a, b) -> a.getName().compareToIgnoreCase(b.getName());
        }
    }

    /**
     * Matches by path, so a tick made before leaving a folder is still found on a FileBean built
     * by a later load.
     */
    private FileBean findSelected(String path) {
        for (FileBean bean : selected) {
            if (bean.getPath().equals(path)) {
                return bean;
            }
        }
        return null;
    }

    private TextView button(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = dp(12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private int dp(int dp) {
        // Adding 0.5 before the int cast rounds to nearest: 12 dp at density 2.625 is 31.5, which
        // becomes 32.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Null arrays and null or empty items are skipped; Locale.ROOT keeps lower-casing independent
     * of the device language.
     */
    private static void addLower(Set<String> set, String... types) {
        if (types == null) {
            return;
        }
        for (String type : types) {
            if (!TextUtils.isEmpty(type)) {
                set.add(type.toLowerCase(Locale.ROOT));
            }
        }
    }

    /** Rows: "..", folders, then files with size and date; ticked files are marked. */
    private class EntryAdapter extends BaseAdapter {
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public Object getItem(int position) {
            return entries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
            int pad = dp(12);
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            FileBean bean = entries.get(position);
            // Same test as onEntryClick, so the parent row shows as ".." whatever its bean holds.
            if (position == 0 && !currentDir.equals(root)) {
                row.setText("..（返回上一级）");
            } else if (bean.isDir()) {
                row.setText("📁 " + bean.getName());
            } else {
                // Size and date appear only on file rows; folders show just their name.
                String mark = findSelected(bean.getPath()) != null ? "☑ " : "☐ ";
                row.setText(mark + bean.getName() + "\n" + Formatter.formatFileSize(activity, bean.getSize())
                        + "  " + dateFormat.format(new Date(bean.getModifyTime())));
            }
            return row;
        }
    }
}
