/*
 * Closes the address edit screen once the save request succeeds, returning RESULT_OK with an "id"
 * extra. The id starts as the activity's mId and is replaced only when the reply yields a number.
 */
package com.zendetor.job.ui.map;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMapAddressInfoBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.Map;

/**
 * The address was saved (created or edited): returns its id to the address list and closes.
 */
public class MapAddressSaveCallback extends BaseActivity<MainViewModel, ActivityMapAddressInfoBinding>.OnCallback<Object> {

    public final MapAddressInfoActivity this$0;

    public MapAddressSaveCallback(MapAddressInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // An edit keeps its id; a new address's id comes back as the data or its "id" field.
        int id = this$0.mId;
        // A Map reply is read at key "id"; any other reply is used as the value itself.
        Object value = data instanceof Map ? ((Map<?, ?>) data).get("id") : data;
        // Example: {"id": 15.0} gives 15 through intValue, and "23" gives 23, while "abc" or null
        // keeps mId. The \d+ check keeps parseInt away from non-digit text.
        if (value instanceof Number) {
            id = ((Number) value).intValue();
        } else if (value instanceof String && ((String) value).matches("\\d+")) {
            id = Integer.parseInt((String) value);
        }
        ToastUtils.showShort("保存成功");
        this$0.setResult(Activity.RESULT_OK, new Intent().putExtra("id", id));
        this$0.finish();
    }
}
