/*
 * Parses the page-config reply, which is JSON text, into the fragment's menu, image and special
 * blocks, and then redraws the page. Each block is read only when its key is present, so a missing
 * key keeps the block the fragment already holds.
 */
package com.zendetor.job.ui.home;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.ui.home.adapter.HomeSpecialBinder;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 页面配置 (getJobListPageData, data a JSON string): the menu, image and special blocks.
 */
public class HomePageConfigCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<String> {

    public final HomeFragment this$0;

    public HomePageConfigCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(String data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        try {
            // The whole reply is parsed once into a JsonObject. Each block is then turned back
            // into text with toString and mapped to its own class.
            JsonObject page = GsonUtils.fromJson(data, JsonObject.class);
            if (page.has("menu")) {
                this$0.mMenu = GsonUtils.fromJson(page.get("menu").toString(), HomeData.Menu.class);
            }
            if (page.has("image")) {
                this$0.mImage = GsonUtils.fromJson(page.get("image").toString(), HomeData.Image.class);
            }
            if (page.has("special")) {
                this$0.mSpecial = GsonUtils.fromJson(page.get("special").toString(), HomeSpecialBinder.Special.class);
            }
        } catch (RuntimeException e) {
            // A malformed reply is logged instead of thrown, and any block assigned before the
            // failure stays set.
            com.zendetor.job.utils.LogUtils.e("home page config: " + e.getMessage());
        }
        // render runs even after a parse error, but not for a null or empty reply, which returns
        // above.
        this$0.render();
    }
}
