/*
 * Checks MainViewModel against the stub server in two ways. The first uses a bare view model whose
 * LiveData is observed forever. The second uses a minimal BaseActivity host whose OnCallback
 * receives the server's error code and message. Both tests start a request and then pump the main
 * looper with await until the observer has stored a value.
 */
package com.zendetor.job.base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityWelcomeBinding;
import com.zendetor.job.ui.MainViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A MainViewModel request goes through the HTTP client to the stub server and back into its LiveData. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelRequestTest extends StubServerTestBase {

    /**
     * A BaseActivity with empty hooks, giving the view model and the OnCallback inner class a host
     * with no screen logic; the welcome binding only supplies a layout to inflate.
     */
    public static class HostActivity extends BaseActivity<MainViewModel, ActivityWelcomeBinding> {
        @Override
        public ActivityWelcomeBinding getViewBinding() {
            return ActivityWelcomeBinding.inflate(getLayoutInflater());
        }

        @Override
        public void initData(Bundle savedInstanceState) {
        }

        @Override
        public void loadData() {
        }

        @Override
        public void setListener() {
        }
    }

    @Test
    public void configRequestArrivesAsSuccessResource() {
        server.setConfig("captcha", 2);
        MainViewModel viewModel = new MainViewModel();
        ConfigBean[] config = new ConfigBean[1];
        // Only resources carrying data are kept, so one with null data does not end the wait
        // below.
        viewModel.getConfigLiveData().observeForever(resource -> {
            if (resource.data != null) config[0] = resource.data;
        });

        viewModel.getConfig();

        await(() -> config[0] != null);
        assertEquals(2, config[0].getCaptcha());
    }

    @Test
    public void serverErrorCodeReachesOnFailureWithItsMessage() {
        server.addUser("13800000001", "secret1", 1, "tester");
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        String[] failure = new String[2];
        // The callback is an inner class of the activity instance, and only onFailure is
        // overridden, so only an error answer fills the array.
        activity.mViewModel.getLoginLiveData().observe(activity, activity.new OnCallback<UserInfoBean>() {
            @Override
            public void onFailure(String code, String msg) {
                failure[0] = code;
                failure[1] = msg;
            }
        });

        // The phone number exists but the password does not match, so the server answers with code
        // "400" and its message, which arrive unchanged in onFailure.
        activity.mViewModel.pswLogin("13800000001", "wrong");

        await(() -> failure[0] != null);
        assertEquals("400", failure[0]);
        assertEquals("账号或密码错误", failure[1]);
    }
}
