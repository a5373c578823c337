/*
 * Builds region trees from the dictionary returned by SystemConst.getDict. getRegionListV2 fills a
 * shared first-level list from REGION_LIST_V2, and getChildRegionListV2 fills a shared
 * second-level list from CHILD_REGION_LIST_V2. Each clears its list before refilling it.
 * regionListV2TransformedFirstArea runs both, then groups children under their parents as
 * FirstAreaBean trees. getTransformedAfterData turns such trees into ProvinceEntity and CityEntity
 * lists for the wheel picker.
 */
package com.zendetor.job.utils

import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.DictBean
import com.zendetor.job.bean.FirstAreaBean
import com.zendetor.job.bean.MultiChooseRightBean
import com.zendetor.job.bean.MultiChooseRightRightBean
import com.zendetor.job.bean.SecondAreaBean
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity

class RegionListUtil {
    companion object {

        /**
         * Companion-level lists shared by every caller; each refill overwrites what earlier
         * callers received.
         */
        private val mRightBeans = ArrayList<MultiChooseRightBean>()
        private val mRightRightBeans = ArrayList<MultiChooseRightRightBean>()
        /**
         * Loaded when the companion object is first used; later changes to the dictionary are read
         * only if this is reassigned.
         */
        var dictBean = SystemConst.getDict()
        /**
         * 获取新数据结构的 二级
         */
        fun getChildRegionListV2() {
            mRightRightBeans.clear()
            dictBean.CHILD_REGION_LIST_V2.forEach {
                mRightRightBeans.add(
                    MultiChooseRightRightBean(it.label,it.value,it.site_id,it.id,it.pid,it.isSelect)
                )
            }
        }

        /**
         * 获取新数据结构的 一级
         */
        fun getRegionListV2(): List<MultiChooseRightBean> {
            // Clearing first keeps repeated calls from adding duplicate entries.
            mRightBeans.clear()
            dictBean.REGION_LIST_V2.forEach {
                mRightBeans.add(
                    MultiChooseRightBean(it.value,it.site_id,it.label,it.id,false)
                )
            }
            // The shared list itself is returned, so a caller holding it will see it cleared and
            // refilled on the next call.
            return mRightBeans

        }

        /**
         * 转换为对应的数组
         * @param firstAreaBeanList List<FirstAreaBean>
         * @return List<ProvinceEntity>
         */
        fun getTransformedAfterData(firstAreaBeanList: List<FirstAreaBean>): List<ProvinceEntity> {
            val provinceEntities: MutableList<ProvinceEntity> = ArrayList()
            // Each province keeps its input order, and every child of it becomes a CityEntity in
            // the same order.
            for (province in firstAreaBeanList) {
                val provinceEntity = ProvinceEntity()
                provinceEntity.name = province.name
                provinceEntity.code = province.code.toString() + ""
                provinceEntity.id = province.id
                provinceEntity.is_global = province.is_global
                val cityEntities: MutableList<CityEntity> = ArrayList()
                for (secondAreaBean in province.secondAreaBeans) {
                    val cityEntity = CityEntity()
                    cityEntity.label = secondAreaBean.label
                    cityEntity.value = secondAreaBean.value
                    cityEntity.site_id = secondAreaBean.site_id
                    cityEntity.id = secondAreaBean.id
                    cityEntities.add(cityEntity)
                }
                provinceEntity.cityList = cityEntities
                LogUtils.v("secondAreaBean.getName()  ： ${provinceEntity.name}-----secondAreaBeans.size() :      ${provinceEntity.cityList}")
                provinceEntities.add(provinceEntity)
            }
            return provinceEntities
        }

        /**
         * 把一级和二级都转换了
         */
        fun regionListV2TransformedFirstArea(): ArrayList<FirstAreaBean> {
            val firstAreaBean: ArrayList<FirstAreaBean> = ArrayList<FirstAreaBean>()
            // Both calls must run first, because the loops below read the shared lists rather than
            // return values.
            getRegionListV2()
            getChildRegionListV2()
            mRightBeans.forEach { left->
                val fb = FirstAreaBean()
                fb.id = left.id
               fb.name = left.name
                val sas: ArrayList<SecondAreaBean> = ArrayList<SecondAreaBean>()
                mRightRightBeans.forEach {right->
                    if (left.childPid == right.pid) {
                        val sa = SecondAreaBean()
                        sa.id = right.id
                        sa.value = right.value
                        sa.label = right.label
                        sas.add(sa)
                    }
                }
                fb.secondAreaBeans = sas
                firstAreaBean.add(fb)
            }
            return firstAreaBean
        }
    }
}
