/*
 * Contract for completing a user's profile. The presenter loads provinces, then cities for a
 * province code, then areas for a city code, and submits the chosen profile fields. Each load has
 * its own success and error callback on the view.
 */
package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.Area;
import com.health.healthGuest.entity.City;
import com.health.healthGuest.entity.Province;

import java.util.List;

public interface ImprovePersonalDataContract {
    interface View extends BaseView{
        void getCityListError(String error);

        void getProvinceListError(String error);

        void getCityListSuccess(List<City> data);

        void getAreaListError(String error);

        void getAreaListSuccess(List<Area> data);

        void getProvinceListSuccess(List<Province> data);

        /**
         * On success the view receives a single String rather than a user object.
         */
        void commitUserInfoSuccess(String name);

        void commitUserInfoError(String error);
    }
    abstract class Presenter extends BasePresenter<View>{

        public abstract void getCityList(String provinceId);

        public abstract void getAreaList(String cityId);

        public abstract void getProvinceList();

        /**
         * sex is sent as an int, while the work unit, department and region codes are sent as strings.
         */
        public abstract void commitUserInfo(String userId, String name, int sex, String unit,
                                            String depName, String provinceCode, String cityCode, String areaCode);
    }

}
