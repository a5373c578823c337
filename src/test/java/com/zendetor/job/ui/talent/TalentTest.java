package com.zendetor.job.ui.talent;

import static com.zendetor.job.ui.StartTestViews.clickText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.resumes.CompanyResumesAdapter;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkActivity;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Company talent pages: talent pool, resume detail, collecting, contact, remarks, received resumes. */
@RunWith(RobolectricTestRunner.class)
public class TalentTest extends StubServerTestBase {

    private State st() {
        return server.state();
    }

    /** A company signed in and a job seeker with a resume; returns the seeker. */
    private State.User setUp(String seekerName) {
        signIn(server.addUser("13900000021", "secret1", State.TYPE_COMPANY, "hr"));
        State.User seeker = server.addUser("13900000022", "secret1", State.TYPE_PERSON, seekerName);
        synchronized (st()) {
            st().resumes.put(seeker.id, State.map("name", seekerName, "edu", "5", "info_subarea", "1",
                    "works", Collections.singletonList(State.map("id", 1, "company", "星辰科技")),
                    "educations", new java.util.ArrayList<>(), "projects", new java.util.ArrayList<>(),
                    "trains", new java.util.ArrayList<>()));
        }
        return seeker;
    }

    private static Activity next(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    @Test
    public void receivedApplicationOpensDetailAndSavesAnEmptyRemark() throws Exception {
        State.User seeker = setUp("张三");
        synchronized (st()) {
            java.util.Map<String, Object> c = st().addCompany("星辰科技", 736);
            c.put("user_id", st().userByPhone("13900000021").id);
            st().applications.add(State.map("id", 500, "user_id", seeker.id, "info_id", 7, "company_id", c.get("id"), "title", "Java工程师"));
        }
        startApp();
        CompanyReceiveResumeActivity received = Robolectric.buildActivity(CompanyReceiveResumeActivity.class).setup().get();
        await(() -> received.mAdapter.getData().size() == 1);
        received.mAdapter.getOnItemClickListener().onItemClick(received.mAdapter, received.binding.rl, 0);
        CompanyResumeDetailActivity detail = (CompanyResumeDetailActivity) next(received);
        await(() -> detail.mResumeBean != null);
        assertEquals("张三", detail.binding.titleChatResume.tvName.getText().toString());
        detail.binding.bottomBtReceive.marker.csl.performClick();
        VelvaNorRemarkActivity remark = (VelvaNorRemarkActivity) next(detail);
        remark.binding.btRemarkSave.performClick();
        await(remark::isFinishing);
        assertEquals("", st().resumeRemarks.get(st().userByPhone("13900000021").id + ":" + seeker.id).get("remark"));
    }
}
