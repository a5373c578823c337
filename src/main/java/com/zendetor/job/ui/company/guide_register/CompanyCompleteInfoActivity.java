/*
 * Collects optional profile details for a newly registered company and submits them as one info
 * request plus, when the album changed, one album request. Field values come from several places:
 * onActivityResult from the editor screens, onAddressPicked from the wheel picker, and the
 * view-model LiveData observers. They stay in fields until the submit button reads them. Each
 * started request raises mApiCount, and ApiExitCallback lowers it and calls exitPage, which moves
 * on to the authentication screen only once the count is back at zero. mAlbums is shared by the
 * album adapter, the photo picker and the album edit result.
 */
package com.zendetor.job.ui.company.guide_register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.FirstAreaBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityCompanyCompleteInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.company.select.CompanyWelfareActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.company.info.CompanyInfoPhotoBinder;
import com.zendetor.job.ui.my.company.info.album.CompanyInfoUploadBinder;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.AddressPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.TextAddressLoader;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.TextAddressParser;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnAddressPickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CountyEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.company.register.listener.*;

/**
 * Screen where a newly registered company fills in optional profile details (logo, short name,
 * industry, intro, welfare, region, map address, album). On submit it sends the changed fields and leaves for the
 * authentication step once every request it started has reported success.
 */
public class CompanyCompleteInfoActivity extends BaseActivity<MainViewModel, ActivityCompanyCompleteInfoBinding> implements OnAddressPickedListener {

    /**
     * Request codes passed to the editor screens; onActivityResult tests each in its own if block,
     * so the values must stay distinct.
     */
    public static final int REQUEST_NAME = 1;
    public static final int REQUEST_SHORT_NAME = 2;
    public static final int REQUEST_WELFARE = 4;
    public static final int REQUEST_CONTACT = 5;
    public static final int REQUEST_DESC = 6;
    public static final int REQUEST_TYPE = 8;
    public static final int REQUEST_AREA = 9;
    public static final int REQUEST_MAP = 10;

    public static final int REQUEST_ALBUM_EDIT = 11;
    /**
     * Photos from the last SelectPhotoUtils pick, replaced on every pick; uploadImage reads only
     * its first entry.
     */
    ArrayList<MediaBean> mPreUploadPhotoList = new ArrayList<>();
    /**
     * Top-level areas for the region wheel picker, appended to by SubsiteCallback; until that runs
     * the picker's loader is built from an empty list.
     */
    public List<FirstAreaBean> firstAreaBeanList = new ArrayList<>();
    CompanyBean mCompanyBean;

    private List<CodeValueBean> mWelfares;

    /**
     * Starts this screen with no extras, so every field begins empty until the company query and
     * the editors fill it.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, CompanyCompleteInfoActivity.class));
    }

    //上传图片的类型
    int mPhotoType;
    String mLogoUrl;
    /**
     * Sent as logo_id on submit only when not empty.
     */
    String mLogoId;

    private String mName;
    String mShortName;

    /**
     * Welfare ids returned by the welfare screen under "ids", passed back to it when it is
     * reopened and sent as welfare.
     */
    String mWelfareIds;

    /**
     * Industry from the category chooser: the left id is sent as subarea_id and the right id as
     * category_id, and the row label is "left-right".
     */
    private String mCompanyTypeLeftName;
    private String mCompanyTypeRightName;

    private String mCompanyTypeLeftId;
    private String mCompanyTypeRightId;

    /**
     * Sent as region; set by the area chooser (selectRightIds) or by onAddressPicked from the city
     * or county value, whichever ran last, and read by SubsiteCallback.
     */
    String mRegionId;
    /**
     * site_id from the area chooser's selectLeftIds.
     */
    private String mSiteId;
    private int mCityCode;
    private String mAddressName;
    /**
     * Map address id; 0 means no address, which showMap renders as the empty state and submit
     * sends as an empty string.
     */
    private int mAddressId;

    private String mDesc;

    BinderAdapter mAlbumAdapter;
    /**
     * Items shown by mAlbumAdapter: CompanyInfoPhotoBean entries, followed in this class by one
     * CompanyInfoUploadBean tile at the end when there is room.
     */
    List<Object> mAlbums = new ArrayList<>();
    /**
     * Album id string from the last submit, compared with the current list to decide whether the
     * album request is needed; "-1" marks that none is sent.
     */
    String mAlbumIds = "";

    /**
     * Requests started by submit that have not yet reported success; raised before each request is
     * made and lowered by the success callbacks.
     */
    int mApiCount = 0;


    /**
     * Runs after each success callback; while another counted request is still out it does
     * nothing, so the step after this one opens once, after the last reply.
     */
    final void exitPage() {
         if (mApiCount == 0) {
            cancelLoading();
            CompanyAuthenticationActivity.show(getContext());
             setResult(RESULT_OK);
         }
     }
    /**
     * Builds a File from the first picked entry's available path and hands it to the view model;
     * an empty pick list sends nothing.
     */
    final void uploadImage() {
        if (mPreUploadPhotoList.size() > 0) {
            File uploadFile = new File(mPreUploadPhotoList.get(0).getAvailablePath());
            mViewModel.uploadImage(false, uploadFile);
        }
    }

    /**
     * Sets the labels and visibility of the included rows, builds the album grid, then registers
     * the LiveData observers before loadData asks for the company, so the reply has its handler in
     * place.
     */
    @Override
    public void initData(Bundle bundle) {
        binding.titleInfo.tvRight1.setVisibility(View.VISIBLE);

        binding.includeTitle.tvInfoTitle.setText("完善信息");
        binding.includeTitle.tvInfoTitle2.setText("完善的公司信息可以让求职者快速了解公司");

        binding.companyLogo.tvInfoName.setText("公司LOGO");
        binding.companyLogo.tvInfoNeed.setVisibility(View.GONE);
        binding.companyLogo.tvInfoValue.setHint("请上传公司LOGO");
        binding.companyLogo.ivInfoLogo.setVisibility(View.VISIBLE);

        binding.includeCompanyNickname.tvInfoName.setText("公司简称");
        binding.includeCompanyNickname.tvInfoValue.setVisibility(View.VISIBLE);
        binding.includeCompanyNickname.edtInfoValue.setVisibility(View.INVISIBLE);
        binding.includeCompanyNickname.edtInfoValue.setHint("公司简称或品牌名称");
        binding.includeCompanyNickname.tvInfoNeed.setVisibility(View.INVISIBLE);
        binding.includeCompanyNickname.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanyNickname.ivInfoMore.setVisibility(View.INVISIBLE);

        binding.includeCompanyWelfare.tvWelfareName.setText("公司福利");

        binding.includeCompanyZoom.tvInfoName.setText("所在区域");
        binding.includeCompanyZoom.tvInfoValue.setVisibility(View.VISIBLE);
        binding.includeCompanyZoom.edtInfoValue.setVisibility(View.INVISIBLE);
        binding.includeCompanyZoom.tvInfoValue.setHint("请选择公司区域");
        binding.includeCompanyZoom.tvInfoNeed.setVisibility(View.INVISIBLE);
        binding.includeCompanyZoom.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanyZoom.ivInfoMore.setVisibility(View.VISIBLE);
        // Asks for the subsite list that SubsiteCallback turns into firstAreaBeanList for the
        // region wheel picker.
        mViewModel.getCompanySubsite();

        binding.includeCompanyType.tvInfoName.setText("公司行业");
        binding.includeCompanyType.tvInfoNeed.setVisibility(View.INVISIBLE);
        binding.includeCompanyDesc.tvInfoName.setText("公司简介");
        binding.includeCompanyDesc.tvInfoNeed.setVisibility(View.INVISIBLE);

        //公司相册
        binding.companyAlbum.tvItemTitle.setText("公司相册");
        binding.companyAlbum.tvItemNeed.setVisibility(View.GONE);
        binding.companyAlbum.tvItemEdit.setVisibility(View.GONE);
        binding.companyAlbum.ivItemEdit.setVisibility(View.GONE);
        binding.companyAlbum.tvItemTips.setVisibility(View.GONE);
        binding.companyAlbum.tvItemNeed.setVisibility(View.GONE);

        // The adapter picks a binder by item class: photos render with CompanyInfoPhotoBinder and
        // the upload tile with CompanyInfoUploadBinder.
        mAlbumAdapter = new BinderAdapter();
        mAlbumAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
        mAlbumAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
        // A wrapping flexbox row lets the photo tiles flow onto new lines instead of one scrolling
        // row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.companyAlbum.rlItem.setLayoutManager(flexboxLayoutManager);
        binding.companyAlbum.rlItem.setAdapter(mAlbumAdapter);

        mViewModel.getUploadImageLiveData().observe(this, new CompleteInfoResourceObserver1(this));
        mViewModel.getChangeCompanyAlbumLiveData().observe(this, new CompleteInfoResourceObserver2(this));
        mViewModel.getChangeCompanyInfoLiveData().observe(this, new CompleteInfoResourceObserver3(this));
        mViewModel.getMyCompanyLiveData().observe(this, new CompleteInfoResourceObserver4(this));
        mViewModel.getCompanySubsiteLiveData().observe(this, new CompleteInfoResourceObserver5(this));

        loadData();

        // Observes the register-success end event for as long as this activity is alive.
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).observe(this, new CompleteInfoFinishObserver(this));
    }

    /**
     * Handles taps on a photo or on its delete icon, the two child ids registered in setListener.
     */
    public void onAlbumChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.iv_photo) {
            CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) adapter.getItem(position);
            ArrayList<Object> list = new ArrayList<>();
            // The viewer gets the urls of all photo entries in list order; because the upload tile
            // sits after the photos, the tapped adapter position is also the photo's index in this
            // url list.
            for (Object it : mAlbums) {
                if (it.getClass().getName().equals(bean.getClass().getName())) {
                    list.add(((CompanyInfoPhotoBean) it).getUrl());
                }
            }
            new XPopup.Builder(getContext())
                    .asImageViewer(
                            (((ImageView) view)),
                            position,
                            list,
                            false,
                            true,
                            -1,
                            -1,
                            -1,
                            false,
                            Color.rgb(32, 36, 46),
                            ((popupView, currentPosition) -> {
                            }),
                            new SmartGlideImageLoader(),
                            null)
                    .show();
        }


        if (view.getId() == R.id.iv_photo_delete) {
            // After the removal the upload tile is restored when the list is empty or now ends in
            // a photo; a full album of 5 has no tile, so deleting one of 5 gives 4 photos plus the
            // tile.
            mAlbums.remove(position);
            if (mAlbums.isEmpty() || !(mAlbums.get(mAlbums.size() - 1) instanceof CompanyInfoUploadBean)) {
                mAlbums.add(new CompanyInfoUploadBean());
            }
            mAlbumAdapter.setList(mAlbums);
        }

    }


    /**
     * Asks for the current company; submit calls this again while mCompanyBean is still null.
     */
    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }

    /**
     * Each request code has its own block, and a result other than RESULT_OK leaves the fields as
     * they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_NAME) {
            if (resultCode == RESULT_OK) {
                mName = data.getStringExtra("content");
            }
        }

        if (requestCode == REQUEST_SHORT_NAME) {
            if (resultCode == RESULT_OK) {
                mShortName = data.getStringExtra("content");
                binding.includeCompanyNickname.tvInfoValue.setText(mShortName);
            }
        }

        if (requestCode == REQUEST_WELFARE) {
            if (resultCode == RESULT_OK) {
                // Ids and the matching beans come back together; an empty ids string means nothing
                // was chosen, so the placeholder text is shown instead of the label list.
                Bundle bundle = data.getExtras();
                mWelfareIds = bundle.getString("ids");
                mWelfares = bundle.getParcelableArrayList("welfare");
                if (TextUtils.isEmpty(mWelfareIds)) {
                    binding.includeCompanyWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                    binding.includeCompanyWelfare.lvWelfare.setVisibility(View.GONE);
                } else {
                    binding.includeCompanyWelfare.lvWelfare.setLabels(mWelfares, CompleteInfoLabelTextProvider.instance);
                    binding.includeCompanyWelfare.tvWelfareValue.setVisibility(View.GONE);
                    binding.includeCompanyWelfare.lvWelfare.setVisibility(View.VISIBLE);
                }
            }
        }

        if (requestCode == REQUEST_MAP && resultCode == RESULT_OK) {
            // A missing addressId reads as 0, which showMap(false) shows as no address.
            mAddressId = data.getIntExtra("addressId", 0);
            showMap(mAddressId != 0);
        }

        if (requestCode == REQUEST_CONTACT) {
            if (resultCode == RESULT_OK) {
                data.getStringExtra("content");
            }
        }
        if (requestCode == REQUEST_DESC) {
            if (resultCode == RESULT_OK) {
                mDesc = data.getStringExtra("content");
                binding.includeCompanyDesc.tvInfoValue.setText(mDesc);
            }
        }

        if (requestCode == REQUEST_TYPE) {
            if (resultCode == RESULT_OK) {

                Bundle bundle = data.getExtras();
                // Both levels of the chosen industry come from one bean; the ids are stored as
                // strings so submit can test them with TextUtils.isEmpty.
                MultiChooseRightBean bean = (MultiChooseRightBean) bundle.getSerializable("result");

                mCompanyTypeLeftName = bean.getLeftName();
                mCompanyTypeLeftId = String.valueOf(bean.getLeftId());
                mCompanyTypeRightName = bean.getName();
                mCompanyTypeRightId = String.valueOf(bean.getId());
                binding.includeCompanyType.tvInfoValue.setText(mCompanyTypeLeftName + "-" + mCompanyTypeRightName);

            }
        }

        if (requestCode == REQUEST_AREA) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                // Only the right-side names are displayed; the left ids become mSiteId and the
                // right ids replace mRegionId, including one set earlier by the wheel picker.
                String rightName = bundle.getString("selectRightNames");

                mSiteId = bundle.getString("selectLeftIds");
                mRegionId = bundle.getString("selectRightIds");

                binding.includeCompanyZoom.tvInfoValue.setText(rightName);
            }
        }

        if (requestCode == REQUEST_ALBUM_EDIT) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                // The edit screen's list replaces the whole album; a flagged default picture sets
                // mDefaultAlbumEdit, and if several are flagged the last one wins.
                ArrayList<AlbumEditBean> list = bundle.getParcelableArrayList("albums");
                mAlbums.clear();

                //更新相册
                for (AlbumEditBean bean : list) {
                    mAlbums.add(new CompanyInfoPhotoBean(bean.getId(), bean.getUrl(), false));

                    if (bean.isDefaultPic()) {
                        mDefaultAlbumEdit = bean.getId();
                    }
                }

                //相册少于5张时，添加上传按钮
                if (mAlbums.size() < 5) {
                    // For example, 4 photos get a tile (5 items in all), while 5 photos get none.
                    mAlbums.add(new CompanyInfoUploadBean());
                }

                mAlbumAdapter.setList(mAlbums);

            }
        }
    }

    /**
     * Default album picture before and after editing; submit sends default_img when there was no
     * default and one is now set, or when the edited id differs from mDefaultAlbum.
     */
    String mDefaultAlbum;
    private String mDefaultAlbumEdit;

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        LogUtils.v("====province.getName()=====" + province.getName());

        //显示地址信息
        String provinceStr = province.getName();
        String cityStr = city == null ? "" : ("-" + city.getName());
        String countyStr = county == null ? "" : ("-" + county.getName());

        // countyStr is empty exactly when county is null, so this is the branch for a city-level
        // pick, which also writes no "pid" key.
        if (TextUtils.isEmpty(countyStr)) {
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

        binding.includeCompanyZoom.tvInfoValue.setText(provinceStr + cityStr + countyStr);

    }

    /**
     * Region details from the wheel picker's last pick, sent whole under regionInfo on submit even
     * when still empty; keys from an earlier pick remain because it is never cleared.
     */
    public HashMap<String, Object> regionInfo = new HashMap<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Wires every click handler; mAlbumAdapter must already have been created by initData when
     * this runs.
     */
    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                }
        });
        // Opens the authentication step directly, without sending any field.
        binding.titleInfo.tvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyAuthenticationActivity.show(getContext());
            }
        });
        // Logo pick sets mPhotoType to 1 before the pick and upload, where the album tile uses 3.
        binding.companyLogo.ivInfoLogo.setOnClickListener((v) -> {
            //上传公司LOGO
            mPhotoType = 1;

            SelectPhotoUtils.selectPicture(this, imageList -> {
                mPreUploadPhotoList = imageList;
                uploadImage();
            });

        });


        binding.includeCompanyMap.tvMapTips.setOnClickListener((v) -> {
            //打开地图
            MapAddressSelectActivity.skipTo(this, mAddressId, REQUEST_MAP);
        });


        // Only these two child ids reach onAlbumChildClick; a tap elsewhere on an item goes to the
        // item click listener below.
        mAlbumAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
        mAlbumAdapter.setOnItemChildClickListener(this::onAlbumChildClick);

        mAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object o = adapter.getItem(position);
            if (o instanceof CompanyInfoUploadBean) {
                mPhotoType = 3;
                // The pick limit is 5 - size + 1, capped at 5, because mAlbums counts the upload
                // tile: 3 photos plus the tile gives 5 - 4 + 1 = 2, and an empty list would give
                // 6, which the cap turns into 5.
                SelectPhotoUtils.selectPicture(this, 5 - mAlbums.size() + 1 <= 5 ? 5 - mAlbums.size() + 1 : 5, imageList -> {
                    mPreUploadPhotoList = imageList;
                    uploadImage();
                });
            }


        });

        binding.includeCompanyNickname.cslMenu.setOnClickListener((v) -> {
            //编辑公司简称
            EditContentActivity.skipTo(this, "公司简称", "您公司的简称", mShortName, "请输入公司简称", REQUEST_SHORT_NAME);
        });

        // The current industry id goes to the chooser, and its answer comes back through
        // REQUEST_TYPE.
        binding.includeCompanyType.cslMenu.setOnClickListener((v) -> CompanyChooseCategoryActivity.skipTo(this,
                CompanyChooseCategoryActivity.TYPE_COMPANY, mCompanyTypeRightId, REQUEST_TYPE));

        binding.includeCompanyDesc.cslMenu.setOnClickListener((v) ->
                EditContentActivity.skipTo(this, "公司简介", "介绍一下您的公司", mDesc, "请输入公司简介", REQUEST_DESC));

        binding.includeCompanyWelfare.csl.setOnClickListener((v) -> {
            //公司福利
            CompanyWelfareActivity.skipTo(this, mWelfareIds, REQUEST_WELFARE);
        });

        binding.includeCompanyZoom.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With sites enabled, the region comes from the local wheel picker built on
                // firstAreaBeanList and reported to onAddressPicked. Otherwise the list chooser
                // opens with the current site and region and answers through REQUEST_AREA.
                if (SystemConst.isHasSite()) {
                    AddressPicker picker = new AddressPicker(CompanyCompleteInfoActivity.this);
                    TextAddressLoader loader = new TextAddressLoader(CompanyCompleteInfoActivity.this, firstAreaBeanList);
                    picker.setAddressLoader(loader, new TextAddressParser());
                    picker.setDefaultValue("", "", "");
                    picker.setOnAddressPickedListener(CompanyCompleteInfoActivity.this);
                    picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener()                 {
                        @Override
                        public void onLinkageSelected(Object first, Object second, Object third) {

                            LogUtils.v("first   : " + picker.getFirstWheelView().formatItem(first));

                            // On each wheel change the picker title shows the three formatted
                            // items joined with no separator.
                            picker.getTitleView().setText(String.format(
                                    "%s%s%s",
                                    picker.getFirstWheelView().formatItem(first),
                                    picker.getSecondWheelView().formatItem(second),
                                    picker.getThirdWheelView().formatItem(third)
                            ));

                        }
                    });
                    picker.show();
                } else {
                    MultiChooseActivity.skipTo(CompanyCompleteInfoActivity.this, 4, mSiteId, mRegionId, REQUEST_AREA);

                }
                //所在区域

            }
        });

        binding.includeCompanyMap.tvMapEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开地图
                MapAddressSelectActivity.skipTo(CompanyCompleteInfoActivity.this, mAddressId, REQUEST_MAP);
            }
        });

        binding.includeCompanyMap.tvMapClear.setOnClickListener(CompleteInfoClickListener.instance);

        // Submit adds only the fields that hold a value, so an untouched optional field is left
        // out instead of sent empty. Once mCompanyBean is known, id, regionInfo and address_id are
        // always included.
        ClickUtils.viewClick(binding.button, (v) -> {

            //拼接当前相册图片id
            String new_album = "";
            // Joins the photo ids in adapter order with commas, skipping the upload tile; ids 12
            // and 15 give "12,15".
            for (Object o : mAlbumAdapter.getData()) {
                if (o instanceof CompanyInfoPhotoBean) {
                    CompanyInfoPhotoBean bean = (CompanyInfoPhotoBean) o;
                    if ((TextUtils.isEmpty(new_album))) {
                        new_album = bean.getId();
                    } else {
                        new_album = new_album + "," + bean.getId();
                    }
                }
            }

            HashMap<String, Object> map = new HashMap<>();

            // mCompanyBean is set by the company query. Until it arrives the query is asked again
            // and nothing is sent.
            if (mCompanyBean == null) {
                loadData();
                return;
            }
            map.put("id", mCompanyBean.getId());

            //公司简称
            if (!TextUtils.isEmpty(mShortName)) {
                map.put("short_name", mShortName);
            }

            //公司LOGO
            if (!TextUtils.isEmpty(mLogoId)) {
                map.put("logo_id", mLogoId);
            }

            if (!TextUtils.isEmpty(mCompanyTypeLeftId)) {
                map.put("subarea_id", mCompanyTypeLeftId);
            }

            if (!TextUtils.isEmpty(mCompanyTypeRightId)) {
                map.put("category_id", mCompanyTypeRightId);
            }

            //公司福利
            if (!TextUtils.isEmpty(mWelfareIds)) {
                map.put("welfare", mWelfareIds);
            }

            //区域
            if (!TextUtils.isEmpty(mSiteId)) {
                map.put("site_id", mSiteId);
            }

            if (!TextUtils.isEmpty(mRegionId)) {
                map.put("region", mRegionId);
            }

            map.put("regionInfo", regionInfo);

            //地址id
            map.put("address_id", mAddressId == 0 ? "" : mAddressId);

            //公司简介
            if (!TextUtils.isEmpty(mDesc)) {
                map.put("intro", mDesc);
            }

            // On the first submit any non-empty list is sent; after that the list is sent only
            // when it differs from the stored string, otherwise "-1" marks no request. Trace:
            // "12,15" is sent, an unchanged second submit gives "-1", and a third submit sees "-1"
            // differ from "12,15" and sends it again.
            if (TextUtils.isEmpty(mAlbumIds)) {
                if (!TextUtils.isEmpty(new_album)) {
                    mAlbumIds = new_album;
                } else {
                    mAlbumIds = "-1";
                }
            } else {
                if (mAlbumIds.equals(new_album)) {
                    mAlbumIds = "-1";
                } else {
                    mAlbumIds = new_album;
                }
            }

            //公司相册(默认图片)
            if (TextUtils.isEmpty(mDefaultAlbum)) {
                if (!TextUtils.isEmpty(mDefaultAlbumEdit)) {
                    map.put("default_img", mDefaultAlbumEdit);
                }
            } else {
                if (!mDefaultAlbum.equals(mDefaultAlbumEdit)) {
                    map.put("default_img", mDefaultAlbumEdit);
                }
            }

            // Logs every key and then every value, in HashMap iteration order rather than the
            // order of the puts.
            Set<String> keySet = map.keySet();

            for (String key : keySet) {
                LogUtils.v("key : " + key);
            }

            for (Object value : map.values()) {
                LogUtils.v("value : " + value);
            }

            // Each request is counted before it is made; with an album change the count goes from
            // 0 to 2, and exitPage leaves only on the second success.
            if (!"-1".equals(mAlbumIds)) {
                mApiCount++;
                mViewModel.changeCompanyAlbum(mAlbumIds);
            }

            mApiCount++;
            mViewModel.changeCompanyInfo(map);

            // The loading view stays up until exitPage finds the count at zero and cancels it.
            showLoading();

        }
        );
    }
    /**
     * true shows the clear and edit actions and the divider and hides the tip and arrow; false
     * does the reverse, the empty state whose tip opens the map.
     */
    public void showMap(boolean show) {
        if (show) {
            binding.includeCompanyMap.tvMapClear.setVisibility(View.VISIBLE);
            binding.includeCompanyMap.tvMapEdit.setVisibility(View.VISIBLE);

            binding.includeCompanyMap.ivMapLine.setVisibility(View.VISIBLE);
            binding.includeCompanyMap.tvMapTips.setVisibility(View.GONE);
            binding.includeCompanyMap.ivMapMore.setVisibility(View.GONE);
        } else {
            binding.includeCompanyMap.tvMapClear.setVisibility(View.GONE);
            binding.includeCompanyMap.tvMapEdit.setVisibility(View.GONE);

            binding.includeCompanyMap.ivMapLine.setVisibility(View.GONE);
            binding.includeCompanyMap.tvMapTips.setVisibility(View.VISIBLE);
            binding.includeCompanyMap.ivMapMore.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public ActivityCompanyCompleteInfoBinding getViewBinding() {
        return ActivityCompanyCompleteInfoBinding.inflate(getLayoutInflater());
    }
}
