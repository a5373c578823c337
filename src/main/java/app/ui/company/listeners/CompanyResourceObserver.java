/*
 * Receives each emitted value from a lifecycle observation, treats it as a Resource, and passes it
 * to its handler wrapped in a new CompanyListPageCallback built around the stored fragment, so
 * state-specific handling happens in that callback.
 */
package app.ui.company.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.company.list.CompanyFragment;
import com.zendetor.job.ui.person.company.list.CompanyListPageCallback;

import java.util.Objects;

public final class CompanyResourceObserver implements Observer {
    public final CompanyFragment fragment;

    public CompanyResourceObserver(CompanyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        CompanyFragment fragment = this.fragment;
        // The cast throws ClassCastException if the observed value is not a Resource, and a null
        // value fails when handler is called.
        Resource resource = (Resource) o;
        Objects.requireNonNull(fragment);
        resource.handler(new CompanyListPageCallback(fragment));
    }
}
