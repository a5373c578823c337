/*
 * Loads the company's own record, lets the user change each part of it, and sends the changes
 * back. initData builds the header, the seven contact rows and the footer into one list, registers
 * the answer observers, then asks for subsites and the company. Each editor screen returns through
 * onActivityResult into the m* fields or a row bean. Picked images wait in mPreUploadPhotoList and
 * go up one at a time. A video goes from copyToCache to a signature request, then to mVideoPublish
 * and then to a server save. save counts its requests in mApiCount, which the answer callbacks
 * count down before calling exitPage.
 */
package com.zendetor.job.ui.my.company.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.FirstAreaBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.databinding.FooterCompanyInfoBinding;
import com.zendetor.job.databinding.HeaderCompanyInfoBinding;
import com.zendetor.job.databinding.LayoutInfoPhotosBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyWelfareActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.company.info.album.AlbumEditActivity;
import com.zendetor.job.ui.my.company.info.album.CompanyInfoUploadBinder;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;
import com.zendetor.job.videoupload.TXUGCPublish;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.AddressPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.TextAddressLoader;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.TextAddressParser;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnAddressPickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CountyEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.my.company.info.listeners.CompanyInfoLabelProvider;
import app.ui.my.company.info.listeners.CompanyInfoFinishClickListener;
import app.ui.my.company.info.listeners.CompanyInfoResource10Observer;
import app.ui.my.company.info.listeners.CompanyInfoResource1Observer;
import app.ui.my.company.info.listeners.CompanyInfoResource2Observer;
import app.ui.my.company.info.listeners.CompanyInfoResource3Observer;
import app.ui.my.company.info.listeners.CompanyInfoResource5Observer;
import app.ui.my.company.info.listeners.CompanyInfoResource6Observer;
import app.ui.my.company.info.listeners.CompanyInfoResource7Observer;
import app.ui.my.company.info.listeners.CompanyInfoResource8Observer;
import app.ui.my.company.info.listeners.CompanyInfoResource9Observer;

/**
 * The company's own information: logo, names, type, scale, welfare, licences (header); contact and
 * address rows (list); description, album, intro video and delegate letter (footer). "保存" sends
 * the changed fields and the album, and leaves once every save has answered.
 * Callbacks: $1 company, $2 image upload, $3 video signature, CompanyInfoVideoPublishListener,
 * $5 video status, $6 video delete, $7 info save, CompanyInfoAlbumSaveCallback,
 * CompanyInfoVideoSaveCallback, $10 subsites.
 */
public class CompanyInfoActivity extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding> implements OnAddressPickedListener {

    /**
     * The codes are distinct so that onActivityResult can tell which screen answered; the row
     * codes REQUEST_ITEM to REQUEST_ITEM + 6 (20 to 26) stay above them all.
     */
    public static final int REQUEST_NAME = 1;
    public static final int REQUEST_SHORT_NAME = 2;
    public static final int REQUEST_WELFARE = 4;
    public static final int REQUEST_DESC = 6;
    public static final int REQUEST_AREA = 9;
    public static final int REQUEST_ALBUM_EDIT = 11;
    public static final int REQUEST_VIDEO = 12;
    /** Contact rows: REQUEST_ITEM + row index. */
    public static final int REQUEST_ITEM = 20;

    /**
     * Row labels, one CompanyInfoItemBean each, in list order; index 5 is the region row, which
     * pickRegion handles instead of a text editor.
     */
    private static final String[] ITEM_NAMES = {"联系人", "手机号码", "联系电话", "联系邮箱", "QQ", "所在区域", "详细地址"};
    /**
     * Server keys in the same order as ITEM_NAMES; save sends each row value under the key at its
     * index, except index 5, whose value goes out as "region" from mRegionId.
     */
    private static final String[] ITEM_KEYS = {"contact_name", "mobile", "phone", "email", "qq", "region", "address"};

    /** Opens the screen for a result (requestCode; -1 for none). */
    public static void skipTo(Activity activity, int requestCode) {
        // A null caller opens nothing.
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, CompanyInfoActivity.class), requestCode);
    }

    /**
     * Header and footer are handed to mBinderAdapter, so they scroll together with the contact
     * rows.
     */
    HeaderCompanyInfoBinding mHeaderCompanyInfoBinding;
    FooterCompanyInfoBinding mFooterCompanyInfoBinding;
    LayoutInfoPhotosBinding mVideoBinding;

    /**
     * save returns early until this is set; its id is the only field it sends unconditionally.
     */
    CompanyBean mCompanyBean;
    /**
     * Edited values; save passes each through putIfSet, so a null or empty one is left out of the
     * request.
     */
    String mName;
    String mShortName;
    String mLogoUrl;
    String mLogoId;
    String mCompanyTypeLeftName;
    String mCompanyTypeRightName;
    String mCompanyTypeLeftId;
    String mCompanyTypeRightId;
    String mScale;
    String mWelfareIds;
    String mLicenceIds;
    String mRegionId;
    String mSiteId;
    String mDesc;
    /**
     * Comma-joined album ids last known as saved; save sends the album only when joinIds(mAlbums)
     * differs from it.
     */
    String mAlbumIds;
    /**
     * mDefaultAlbum is the default album picture as known, and mDefaultAlbumEdit is the one chosen
     * in the album editor; save sends default_img only when the chosen one is set and differs.
     */
    String mDefaultAlbum;
    String mDefaultAlbumEdit;
    String mDelegateIds;
    String mVideoPath;
    /**
     * Filled only by the wheel picker in onAddressPicked; save adds it under "regionInfo" only
     * when it is not empty, so the list-screen path does not send it.
     */
    HashMap<String, Object> regionInfo = new HashMap<>();

    /**
     * Each photo list holds CompanyInfoPhotoBean tiles and, when not full, a trailing
     * CompanyInfoUploadBean add tile; joinIds skips that tile.
     */
    List<Object> mLicences = new ArrayList<>();
    List<Object> mAlbums = new ArrayList<>();
    List<Object> mVideos = new ArrayList<>();
    List<Object> mDelegates = new ArrayList<>();
    List<Object> mInfoItemBeans = new ArrayList<>();
    /**
     * Queue of picked images; uploadImage always sends element 0, so the head must be removed
     * after each upload or it is sent again.
     */
    ArrayList<MediaBean> mPreUploadPhotoList = new ArrayList<>();
    /**
     * Feeds TextAddressLoader when the wheel picker opens.
     */
    public List<FirstAreaBean> firstAreaBeanList = new ArrayList<>();

    /**
     * Contact rows with header and footer; the other four adapters drive the photo sections.
     */
    BinderAdapter mBinderAdapter;
    BinderAdapter mLicenseAdapter;
    BinderAdapter mAlbumAdapter;
    BinderAdapter mVideoAdapter;
    BinderAdapter mDelegateAdapter;

    /** Kind of the image being uploaded: 1 logo, 2 licence, 3 album, 5 delegate letter. */
    int mPhotoType;
    /** Save requests still waiting for an answer; exitPage leaves at 0. */
    int mApiCount = 0;
    /** Whether the delegate letter ("公司代表") section is shown. */
    boolean showDelegate = true;
    TXUGCPublish mVideoPublish;

    @Override
    public ActivityCompanyInfoBinding getViewBinding() {
        return ActivityCompanyInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Inflating with attachToRoot false leaves the header and footer unattached, because the
     * adapter adds them itself.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("公司信息");
        binding.title.tvRight1.setVisibility(View.VISIBLE);
        binding.title.tvRight1.setText("保存");

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext())); // before inflating into it
        mHeaderCompanyInfoBinding = HeaderCompanyInfoBinding.inflate(getLayoutInflater(), binding.rl, false);
        mFooterCompanyInfoBinding = FooterCompanyInfoBinding.inflate(getLayoutInflater(), binding.rl, false);
        // The intro video section sits in the footer between the album and the delegate letter.
        ViewGroup footer = (ViewGroup) mFooterCompanyInfoBinding.getRoot();
        mVideoBinding = LayoutInfoPhotosBinding.inflate(getLayoutInflater(), footer, false);
        // Inserting at the album's index + 1 puts the video right after it; if the album root were
        // not a direct child, indexOfChild returns -1 and the video would go first.
        footer.addView(mVideoBinding.getRoot(), footer.indexOfChild(mFooterCompanyInfoBinding.companyAlbum.getRoot()) + 1);

        mHeaderCompanyInfoBinding.companyLogo.tvInfoName.setText("公司LOGO");
        mHeaderCompanyInfoBinding.companyLogo.tvInfoValue.setHint("请上传公司LOGO");
        setRow(mHeaderCompanyInfoBinding.companyName, "公司名称");
        setRow(mHeaderCompanyInfoBinding.companyShortName, "公司简称");
        setRow(mHeaderCompanyInfoBinding.companyType, "公司类型");
        // Type and scale get no click handler in setListener, so their arrow is hidden to show
        // they cannot be edited here.
        mHeaderCompanyInfoBinding.companyType.ivInfoMore.setVisibility(View.INVISIBLE);
        setRow(mHeaderCompanyInfoBinding.companyScale, "公司规模");
        mHeaderCompanyInfoBinding.companyScale.ivInfoMore.setVisibility(View.INVISIBLE);
        mHeaderCompanyInfoBinding.companyWelfare.tvWelfareName.setText("公司福利");
        setRow(mFooterCompanyInfoBinding.companyDesc, "公司简介");

        // Licences and album allow 5 photos, matching the max that setListener passes to
        // setPhotoListener.
        mLicenseAdapter = photoAdapter(mHeaderCompanyInfoBinding.companyLicense, "营业执照", "最多上传5张");
        mAlbumAdapter = photoAdapter(mFooterCompanyInfoBinding.companyAlbum, "公司相册", "最多上传5张");
        mFooterCompanyInfoBinding.companyAlbum.tvItemEdit.setVisibility(View.VISIBLE);
        mFooterCompanyInfoBinding.companyAlbum.tvItemEdit.setText("编辑");
        mVideoAdapter = photoAdapter(mVideoBinding, "公司视频", "长按视频可删除");
        // The delegate letter uses a single horizontal row, not the wrapping grid of photoAdapter,
        // but takes the same two tile binders.
        mDelegateAdapter = new BinderAdapter();
        mDelegateAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
        mDelegateAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
        mFooterCompanyInfoBinding.rlDelegate.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mFooterCompanyInfoBinding.rlDelegate.setAdapter(mDelegateAdapter);
        // When the flag is false the section is hidden, and save also leaves out missive_pic.
        if (!showDelegate) {
            mFooterCompanyInfoBinding.rlDelegate.setVisibility(View.GONE);
        }

        // One bean per label, so a list position is also the index into ITEM_KEYS and the offset
        // added to REQUEST_ITEM.
        for (String name : ITEM_NAMES) {
            mInfoItemBeans.add(new CompanyInfoItemBean(name));
        }
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(CompanyInfoItemBean.class, new CompanyInfoItemBinder());
        mBinderAdapter.setHeaderView(mHeaderCompanyInfoBinding.getRoot());
        mBinderAdapter.setFooterView(mFooterCompanyInfoBinding.getRoot());
        binding.rl.setAdapter(mBinderAdapter);
        mBinderAdapter.setList(mInfoItemBeans);

        // Created once with the application context; every publish result goes to
        // CompanyInfoVideoPublishListener.
        mVideoPublish = new TXUGCPublish(getApplicationContext(), "company_video");
        mVideoPublish.setListener(new CompanyInfoVideoPublishListener(this));

        // Observers are registered before the first requests below, so every answer finds its
        // callback.
        mViewModel.getMyCompanyLiveData().observe(this, new CompanyInfoResource1Observer(this));
        mViewModel.getUploadImageLiveData().observe(this, new CompanyInfoResource2Observer(this));
        mViewModel.getVideoSignatureLiveData().observe(this, new CompanyInfoResource3Observer(this));
        mViewModel.getVideoInfoLiveData().observe(this, new CompanyInfoResource5Observer(this));
        mViewModel.getDeleteVideoInfoLiveData().observe(this, new CompanyInfoResource6Observer(this));
        mViewModel.getChangeCompanyInfoLiveData().observe(this, new CompanyInfoResource7Observer(this));
        mViewModel.getChangeCompanyAlbumLiveData().observe(this, new CompanyInfoResource8Observer(this));
        mViewModel.getSaveCompanyVideoLiveData().observe(this, new CompanyInfoResource9Observer(this));
        mViewModel.getCompanySubsiteLiveData().observe(this, new CompanyInfoResource10Observer(this));

        mViewModel.getCompanySubsite();
        loadData();
    }

    /**
     * Makes a header or footer row display-only: the text value and arrow show, the inline edit
     * field, required mark and edit label do not.
     */
    private void setRow(com.zendetor.job.databinding.ItemBasicInfoBinding row, String name) {
        row.tvInfoName.setText(name);
        row.tvInfoValue.setVisibility(View.VISIBLE);
        row.edtInfoValue.setVisibility(View.INVISIBLE);
        row.tvInfoNeed.setVisibility(View.INVISIBLE);
        row.tvInfoEdit.setVisibility(View.GONE);
        row.ivInfoMore.setVisibility(View.VISIBLE);
    }

    /**
     * Sets a section's title and tips, hides its required and edit marks, and gives it an adapter
     * that knows both tile kinds; ROW with WRAP lets the tiles flow onto new lines.
     */
    private BinderAdapter photoAdapter(LayoutInfoPhotosBinding section, String title, String tips) {
        section.tvItemTitle.setText(title);
        section.tvItemNeed.setVisibility(View.GONE);
        section.tvItemEdit.setVisibility(View.GONE);
        section.ivItemEdit.setVisibility(View.GONE);
        section.tvItemTips.setText(tips);
        BinderAdapter adapter = new BinderAdapter();
        adapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
        adapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        section.rlItem.setLayoutManager(manager);
        section.rlItem.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }

    /** Uploads the head of the pending queue; CompanyInfoActivity$2 drops it and calls again. */
    final void uploadImage() {
        // An empty queue ends the chain by closing the loading indicator that the first upload
        // opened.
        if (mPreUploadPhotoList.size() > 0) {
            showLoading("上传中...");
            mViewModel.uploadImage(false, new File(mPreUploadPhotoList.get(0).getAvailablePath()));
        } else {
            cancelLoading();
        }
    }

    /** Leaves once every save request has answered. */
    final void exitPage() {
        // Testing <= 0 rather than == 0 still lets the page leave if the count is decremented past
        // zero.
        if (mApiCount <= 0) {
            cancelLoading();
            ToastUtils.showShort("保存成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The extra + 1 counts the add tile, which is in the list but is no photo: with max 5 and
     * three photos plus the add tile (size 4), 5 - 4 + 1 = 2 more may be picked. Math.max keeps
     * the allowance at 1 or more.
     */
    private void pickPhotos(int type, List<Object> list, int max) {
        mPhotoType = type;
        int count = Math.max(1, max - list.size() + 1);
        SelectPhotoUtils.selectPicture(this, count, imageList -> {
            // mPhotoType was set first, so the upload answer knows which section the image belongs
            // to; the new pick replaces any queue still waiting.
            mPreUploadPhotoList = imageList;
            uploadImage();
        });
    }

    /** Ids of the photo tiles of a list, joined with commas in display order. */
    private static String joinIds(List<?> list) {
        // Example: [photo 7, photo 9, add tile] gives "7,9"; a list with no photos gives "".
        StringBuilder sb = new StringBuilder();
        for (Object o : list) {
            if (o instanceof CompanyInfoPhotoBean) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(((CompanyInfoPhotoBean) o).getId());
            }
        }
        return sb.toString();
    }

    /**
     * Only photo tiles supply URLs, so the adapter position matches the URL index as long as the
     * add tile is last.
     */
    private void showPhotos(View view, int position, List<Object> items, OnSrcViewUpdateListener srcListener) {
        ArrayList<Object> urls = new ArrayList<>();
        for (Object o : items) {
            if (o instanceof CompanyInfoPhotoBean) {
                urls.add(((CompanyInfoPhotoBean) o).getUrl());
            }
        }
        new XPopup.Builder(getContext()).asImageViewer((ImageView) view, position, urls, false, true, -1, -1, -1, false,
                Color.rgb(32, 36, 46), srcListener, new SmartGlideImageLoader(), null).show();
    }

    /** Tile taps of licences, album and delegate letter: the add tile picks photos, a photo opens the viewer, its delete icon removes it. */
    private void setPhotoListener(BinderAdapter adapter, int type, int max, OnSrcViewUpdateListener srcListener) {
        // Registering both ids routes taps on the image and on its delete icon to the child click
        // listener below.
        adapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (a.getItem(position) instanceof CompanyInfoUploadBean) {
                // The list is looked up through listOf on every tap, because the album list is
                // refilled in place after the album editor.
                pickPhotos(type, listOf(type), max);
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            List<Object> list = listOf(type);
            if (view.getId() == R.id.iv_photo && a.getItem(position) instanceof CompanyInfoPhotoBean) {
                showPhotos(view, position, list, srcListener);
            } else if (view.getId() == R.id.iv_photo_delete) {
                // Removes the tapped tile, then puts an add tile back if the list ends without
                // one: a full album of 5 photos has none, and deleting one leaves 4 photos plus an
                // add tile.
                list.remove(position);
                if (list.isEmpty() || !(list.get(list.size() - 1) instanceof CompanyInfoUploadBean)) {
                    list.add(new CompanyInfoUploadBean());
                }
                adapter.setList(list);
            }
        });
    }

    private List<Object> listOf(int type) {
        // 2 maps to licences and 3 to the album; every other type, 5 here, maps to the delegate
        // letter.
        return type == 2 ? mLicences : type == 3 ? mAlbums : mDelegates;
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new CompanyInfoFinishClickListener(this));
        binding.title.tvRight1.setOnClickListener(v -> save());

        // The logo pick sets type 1 and calls selectPicture without a count, unlike pickPhotos.
        mHeaderCompanyInfoBinding.companyLogo.getRoot().setOnClickListener(v -> {
            mPhotoType = 1;
            SelectPhotoUtils.selectPicture(this, imageList -> {
                mPreUploadPhotoList = imageList;
                uploadImage();
            });
        });
        // EditContentActivity answers with a "content" extra under the given request code, which
        // onActivityResult stores and displays.
        mHeaderCompanyInfoBinding.companyName.cslMenu.setOnClickListener(v ->
                EditContentActivity.skipTo(this, "公司名称", "修改公司名称需重新审核", mName, "请输入公司名称", REQUEST_NAME));
        mHeaderCompanyInfoBinding.companyShortName.cslMenu.setOnClickListener(v ->
                EditContentActivity.skipTo(this, "公司简称", "您公司的简称", mShortName, "请输入公司简称", REQUEST_SHORT_NAME));
        mHeaderCompanyInfoBinding.companyWelfare.csl.setOnClickListener(v ->
                CompanyWelfareActivity.skipTo(this, mWelfareIds, REQUEST_WELFARE));
        mFooterCompanyInfoBinding.companyDesc.cslMenu.setOnClickListener(v ->
                EditContentActivity.skipTo(this, "公司简介", "介绍一下您的公司", mDesc, "请输入公司简介", REQUEST_DESC));
        // The editor gets every album photo with a flag for the default, taken from
        // mDefaultAlbumEdit when set and mDefaultAlbum otherwise; a null default flags none.
        mFooterCompanyInfoBinding.companyAlbum.tvItemEdit.setOnClickListener(v -> {
            ArrayList<AlbumEditBean> list = new ArrayList<>();
            for (Object o : mAlbums) {
                if (o instanceof CompanyInfoPhotoBean) {
                    CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) o;
                    String def = mDefaultAlbumEdit != null ? mDefaultAlbumEdit : mDefaultAlbum;
                    list.add(new AlbumEditBean(bean.getId(), bean.getUrl(), bean.getId().equals(def)));
                }
            }
            AlbumEditActivity.skipTo(this, list, REQUEST_ALBUM_EDIT);
        });

        // Maximums: 5 licences, 5 album photos, 1 delegate letter.
        setPhotoListener(mLicenseAdapter, 2, 5, new CompanyInfoActivity$11(this));
        setPhotoListener(mAlbumAdapter, 3, 5, new CompanyInfoActivity$13(this));
        setPhotoListener(mDelegateAdapter, 5, 1, new CompanyInfoActivity$14(this));

        // The add tile opens the system content picker for any video; a video tile opens an
        // external player only if some app resolves the intent, otherwise nothing happens.
        mVideoAdapter.setOnItemClickListener((a, view, position) -> {
            Object o = a.getItem(position);
            if (o instanceof CompanyInfoUploadBean) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, REQUEST_VIDEO);
            } else if (o instanceof CompanyInfoPhotoBean && !TextUtils.isEmpty(((CompanyInfoPhotoBean) o).getVideo())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(((CompanyInfoPhotoBean) o).getVideo()), "video/*");
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        // Returning true consumes the long press, so the item click does not also fire; deletion
        // happens only after the dialog is confirmed, and its answer goes to
        // CompanyInfoActivity$6.
        mVideoAdapter.setOnItemLongClickListener((a, view, position) -> {
            if (a.getItem(position) instanceof CompanyInfoPhotoBean) {
                DialogUtils.showMessage(getContext(), "提示", "确定删除该视频", () -> mViewModel.deleteVideoInfo());
            }
            return true;
        });

        // The position is used as the index into mInfoItemBeans and as the REQUEST_ITEM offset;
        // row 5 opens the region picker instead of a text editor.
        mBinderAdapter.setOnItemClickListener((a, view, position) -> {
            if (position == 5) {
                pickRegion();
            } else {
                CompanyInfoItemBean bean = (CompanyInfoItemBean) mInfoItemBeans.get(position);
                EditContentActivity.skipTo(this, bean.getName(), "", bean.getValue(), "请输入" + bean.getName(), REQUEST_ITEM + position);
            }
        });
    }

    /** Region: the three-level wheel on sites with subsites, the list screen otherwise. */
    private void pickRegion() {
        // On the wheel path the result arrives in onAddressPicked; on the list path it comes back
        // under REQUEST_AREA.
        if (SystemConst.isHasSite()) {
            AddressPicker picker = new AddressPicker(this);
            picker.setAddressLoader(new TextAddressLoader(this, firstAreaBeanList), new TextAddressParser());
            picker.setDefaultValue("", "", "");
            picker.setOnAddressPickedListener(this);
            picker.getWheelLayout().setOnLinkageSelectedListener(new CompanyInfoActivity$12(this, picker));
            picker.show();
        } else {
            MultiChooseActivity.skipTo(this, 4, mSiteId, mRegionId, REQUEST_AREA);
        }
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // A province with neither city nor county is ignored, so nothing changes.
        if (county == null && city == null) {
            return;
        }
        // Example: province A, city B, county C gives "A-B-C"; without a county it gives "A-B".
        String text = province.getName() + (city == null ? "" : "-" + city.getName()) + (county == null ? "" : "-" + county.getName());
        if (county == null) {
            // The region id and regionInfo come from the deepest level picked; a county also
            // stores its pid.
            mRegionId = "" + city.getValue();
            regionInfo.put("code", city.getValue());
            regionInfo.put("id", city.getId());
            regionInfo.put("name", city.getName());
            regionInfo.put("site_id", city.getSite_id());
        } else {
            mRegionId = "" + county.getValue();
            regionInfo.put("code", county.getValue());
            regionInfo.put("id", county.getId());
            regionInfo.put("name", county.getName());
            regionInfo.put("pid", county.getPid());
            regionInfo.put("site_id", county.getSite_id());
        }
        ((CompanyInfoItemBean) mInfoItemBeans.get(5)).setValue(text);
        // Rebinding the list makes row 5 show the new text.
        mBinderAdapter.setList(mInfoItemBeans);
    }

    /** Sends the changed fields (and the album when it changed); exitPage leaves when both answered. */
    private void save() {
        // Nothing is sent before the company record has loaded.
        if (mCompanyBean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mCompanyBean.getId());
        putIfSet(map, "name", mName);
        putIfSet(map, "short_name", mShortName);
        putIfSet(map, "logo_id", mLogoId);
        putIfSet(map, "subarea_id", mCompanyTypeLeftId);
        putIfSet(map, "category_id", mCompanyTypeRightId);
        putIfSet(map, "scale", mScale);
        putIfSet(map, "welfare", mWelfareIds);
        putIfSet(map, "site_id", mSiteId);
        putIfSet(map, "region", mRegionId);
        putIfSet(map, "intro", mDesc);
        if (!regionInfo.isEmpty()) {
            map.put("regionInfo", regionInfo);
        }
        // Licence ids are always sent, so removing every licence sends an empty string.
        map.put("certificate_id", joinIds(mLicences));
        if (showDelegate) {
            map.put("missive_pic", joinIds(mDelegates));
        }
        // Contact rows are always sent, with a null value as ""; row 5 is skipped because "region"
        // is already set from mRegionId.
        for (int i = 0; i < ITEM_KEYS.length; i++) {
            if (i != 5) {
                String value = ((CompanyInfoItemBean) mInfoItemBeans.get(i)).getValue();
                map.put(ITEM_KEYS[i], value == null ? "" : value);
            }
        }
        if (!TextUtils.isEmpty(mDefaultAlbumEdit) && !mDefaultAlbumEdit.equals(mDefaultAlbum)) {
            map.put("default_img", mDefaultAlbumEdit);
        }
        String newAlbum = joinIds(mAlbums);
        // A single loading indicator covers both requests; exitPage closes it when the count
        // reaches zero.
        showLoading();
        // A null mAlbumIds counts as "", and an empty album is sent as "-1". mAlbumIds takes the
        // new value before the answer, so saving again with no change does not resend it.
        if (!newAlbum.equals(mAlbumIds == null ? "" : mAlbumIds)) {
            mAlbumIds = newAlbum;
            // The count goes up before each request, so an early answer cannot bring it to zero
            // while the other request is still pending.
            mApiCount++;
            mViewModel.changeCompanyAlbum(newAlbum.isEmpty() ? "-1" : newAlbum);
        }
        // The info save always counts once, so mApiCount is 1 or 2 after save.
        mApiCount++;
        mViewModel.changeCompanyInfo(map);
    }

    /**
     * Null and "" are both skipped.
     */
    private static void putIfSet(HashMap<String, Object> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or a result with no data leaves everything unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_NAME) {
            mName = data.getStringExtra("content");
            mHeaderCompanyInfoBinding.companyName.tvInfoValue.setText(mName);
        } else if (requestCode == REQUEST_SHORT_NAME) {
            mShortName = data.getStringExtra("content");
            mHeaderCompanyInfoBinding.companyShortName.tvInfoValue.setText(mShortName);
        } else if (requestCode == REQUEST_DESC) {
            mDesc = data.getStringExtra("content");
            mFooterCompanyInfoBinding.companyDesc.tvInfoValue.setText(mDesc);
        } else if (requestCode == REQUEST_WELFARE) {
            Bundle bundle = data.getExtras();
            mWelfareIds = bundle.getString("ids");
            List<CodeValueBean> welfares = bundle.getParcelableArrayList("welfare");
            // The label list shows only when both ids and beans came back; otherwise the
            // placeholder text shows and the labels are hidden.
            boolean empty = TextUtils.isEmpty(mWelfareIds) || welfares == null;
            mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(empty ? View.VISIBLE : View.GONE);
            mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (!empty) {
                mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setLabels(welfares, CompanyInfoLabelProvider.INSTANCE);
            }
        } else if (requestCode == REQUEST_AREA) {
            Bundle bundle = data.getExtras();
            // The list screen returns the site and region ids along with the display names written
            // into row 5.
            mSiteId = bundle.getString("selectLeftIds");
            mRegionId = bundle.getString("selectRightIds");
            ((CompanyInfoItemBean) mInfoItemBeans.get(5)).setValue(bundle.getString("selectRightNames"));
            mBinderAdapter.setList(mInfoItemBeans);
        } else if (requestCode == REQUEST_ALBUM_EDIT) {
            // The album list is rebuilt from the editor's order; the picture flagged as default
            // becomes mDefaultAlbumEdit, and a null list empties the album.
            ArrayList<AlbumEditBean> list = data.getParcelableArrayListExtra("albums");
            mAlbums.clear();
            if (list != null) {
                for (AlbumEditBean bean : list) {
                    mAlbums.add(new CompanyInfoPhotoBean(bean.getId(), bean.getUrl(), false));
                    if (bean.isDefaultPic()) {
                        mDefaultAlbumEdit = bean.getId();
                    }
                }
            }
            // The album screen saved the album already.
            mAlbumIds = joinIds(mAlbums);
            // Example: 5 photos get no add tile, 3 photos get one.
            if (mAlbums.size() < 5) {
                mAlbums.add(new CompanyInfoUploadBean());
            }
            mAlbumAdapter.setList(mAlbums);
        } else if (requestCode == REQUEST_VIDEO && data.getData() != null) {
            // The publisher needs a readable local path, hence the copy; the signature answer goes
            // to CompanyInfoActivity$3.
            mVideoPath = copyToCache(data.getData());
            if (mVideoPath == null) {
                ToastUtils.showShort("无法读取该视频");
                return;
            }
            showLoading("上传中...");
            mViewModel.getVideoSignature();
        } else if (requestCode >= REQUEST_ITEM && requestCode < REQUEST_ITEM + ITEM_NAMES.length) {
            ((CompanyInfoItemBean) mInfoItemBeans.get(requestCode - REQUEST_ITEM)).setValue(data.getStringExtra("content"));
            // Row codes 20 to 26 map back to rows 0 to 6.
            mBinderAdapter.setList(mInfoItemBeans);
        }
    }

    /** The picked video as a local file the publisher can read; null when it cannot be read. */
    private String copyToCache(Uri uri) {
        // A file URI already names a local path and is used as it is; other URIs are copied into
        // the cache under a unique timestamped name.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File out = new File(getCacheDir(), "company_video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            // openInputStream may return null, in which case no path is returned.
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            // The loop stops when read returns -1 at the end of the stream.
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
