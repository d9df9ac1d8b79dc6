package com.bralazo.requires.bean;

import java.util.List;

/**
 * One province of the region tree read from the asset china_city_data.json (an array of these):
 * province → cities (DistrictsBeanX) → districts (DistrictsBean). isClicks marks the row chosen
 * in the region picker; it is local state, not part of the file.
 */
public class ChinaCityBean {
    private String name;
    private List<DistrictsBeanX> districts;
    private boolean isClicks;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictsBeanX> getDistricts() {
        return districts;
    }

    public void setDistricts(List<DistrictsBeanX> districts) {
        this.districts = districts;
    }

    public boolean isClicks() {
        return isClicks;
    }

    public void setClicks(boolean clicks) {
        isClicks = clicks;
    }

    /**
     * A city of the province.
     */
    public static class DistrictsBeanX {
        private String name;
        private List<DistrictsBean> districts;
        private boolean isClicks;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DistrictsBean> getDistricts() {
            return districts;
        }

        public void setDistricts(List<DistrictsBean> districts) {
            this.districts = districts;
        }

        public boolean isClicks() {
            return isClicks;
        }

        public void setClicks(boolean clicks) {
            isClicks = clicks;
        }

        /**
         * A district of the city; citycode is a string (it becomes the address's zip code).
         */
        public static class DistrictsBean {
            private String name;
            private String citycode;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCitycode() {
                return citycode;
            }

            public void setCitycode(String citycode) {
                this.citycode = citycode;
            }
        }
    }
}
