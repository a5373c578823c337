/*
 * Holds the first-level area beans. On loadData it fills any bean that has no second-level list
 * from the regions returned by SystemConst. The same list is returned, changed in place, and
 * TextAddressParser then turns it into entities.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker;

import android.content.Context;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.FirstAreaBean;
import com.zendetor.job.bean.SecondAreaBean;
import com.zendetor.job.bean.ThirdAreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the address picker's regions: the first-level areas the screen already holds (with
 * their second- and third-level areas), turned into entities by {@link TextAddressParser}. A
 * sub-site given without its regions gets the dictionary's regions of that site, each with its
 * child regions.
 */
public class TextAddressLoader {

    private final List<FirstAreaBean> areas;

    public TextAddressLoader(Context context, List<FirstAreaBean> areas) {
        // A null list becomes an empty one, so loadData returns no areas instead of failing.
        this.areas = areas == null ? new ArrayList<>() : areas;
    }

    public List<FirstAreaBean> loadData() {
        for (FirstAreaBean area : areas) {
            // Only a null list triggers a lookup, and an empty list counts as already loaded.
            // Because the beans are changed in place, a second call finds them filled and looks
            // nothing up.
            if (area.getSecondAreaBeans() == null) area.setSecondAreaBeans(regionsOf(area.getId()));
        }
        return areas;
    }

    /**
     * Keeps dictionary order and matches each region whose site_id equals the area's id. A site
     * with no match gets an empty list, not null.
     */
    private static List<SecondAreaBean> regionsOf(int siteId) {
        List<SecondAreaBean> regions = new ArrayList<>();
        for (DictBean.REGIONLISTV2 region : SystemConst.getRegion()) {
            if (region.getSite_id() != siteId) continue;
            SecondAreaBean second = new SecondAreaBean();
            second.setId(region.getId());
            second.setValue(region.getValue());
            second.setLabel(region.getLabel());
            second.setSite_id(region.getSite_id());
            // Starts each region with an empty third-level list, so it is never null even when no
            // child matches.
            second.setThirdAreaBeanList(new ArrayList<>());
            // Scans the whole child list once per matching region and keeps the children whose pid
            // equals that region's id.
            for (DictBean.REGIONLISTV2 child : SystemConst.getDict().getCHILD_REGION_LIST_V2()) {
                if (child.getPid() != region.getId()) continue;
                ThirdAreaBean third = new ThirdAreaBean();
                third.setId(child.getId());
                third.setValue(child.getValue());
                third.setLabel(child.getLabel());
                third.setPid(child.getPid());
                third.setSite_id(child.getSite_id());
                second.getThirdAreaBeanList().add(third);
            }
            regions.add(second);
        }
        return regions;
    }
}
