package person.register.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.guide_register.MyAdvantageActivity;
import com.zendetor.job.ui.my.person.guide_register.MyAdvantageSaveCallback;

/**
 * 响应观察者
 *
 */
public final class MyAdvantageObserver2 implements Observer {
    /**
     * Holds the advantage activity whose second callback handles each result, tying this observer
     * to its lifetime.
     */
    public final MyAdvantageActivity activity;

    public MyAdvantageObserver2(final MyAdvantageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(final Object value) {
        // The value is cast to Resource unchecked, so a different type throws ClassCastException
        // and a null value throws NullPointerException.
        final MyAdvantageActivity myAdvantageActivity = this.activity;
        ((Resource) value).handler(new MyAdvantageSaveCallback(myAdvantageActivity));
    }
}
