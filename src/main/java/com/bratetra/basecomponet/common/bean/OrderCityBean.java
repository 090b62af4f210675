package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them): the scenics of an order's
 * packages, by kind (single scenics, a city's scenics with its cities, countries).
 */
public class OrderCityBean extends BaseEntity {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        private Package single_package;
        private Package city_package;
        private Package country_package;

        public Package getSingle_package() {
            return single_package;
        }

        public Package getCity_package() {
            return city_package;
        }

        public Package getCountry_package() {
            return country_package;
        }
    }

    public static class Package extends BaseEntity {
        private List<ScenicBean> scenics;
        private List<CityEntity> citys;
        private List<ScenicBean> countrys;

        public List<ScenicBean> getScenics() {
            return scenics;
        }

        public List<CityEntity> getCitys() {
            return citys;
        }

        public List<ScenicBean> getCountrys() {
            return countrys;
        }
    }
}
