package app.job.list.listeners;

import com.zendetor.job.ui.person.job.list.JobFragment;

import e.r.a.e.m_2;

import java.util.List;

// 申请定位权限
public final class LocationPermissionRationale implements e.r.a.b.a_2 {
    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final LocationPermissionRationale INSTANCE = new LocationPermissionRationale();

    @Override // e.r.a.b.a_2
    public final void a(m_2 permissionBuilder, List list) {
        String keyWord = JobFragment.KEY_WORD;
        permissionBuilder.a(list, "地图职位需要位置信息，请允许获取位置信息", "确定", "取消");
    }
}
