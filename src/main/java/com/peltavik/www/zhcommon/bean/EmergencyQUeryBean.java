/*
 * Gives one hospital and one police station near the member, each with name, distance, coordinates
 * and phone; the police station reuses the hospital's fields by subclassing it.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * Nearest hospital and police station to the member's position.
 */
public class EmergencyQUeryBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private HospitalBean hospital;
        private PoliceStationBean policeStation;

        public HospitalBean getHospital() {
            return hospital;
        }

        public PoliceStationBean getPoliceStation() {
            return policeStation;
        }

        public static class HospitalBean {

            private String name;
            private String distance;
            /**
             * Coordinates come as strings; any map or distance step needs Double.parseDouble,
             * which throws NumberFormatException on an empty or malformed value.
             */
            private String latitude;
            private String longitude;
            private String linkphone;

            public String getName() {
                return name;
            }

            public String getDistance() {
                return distance;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLinkphone() {
                return linkphone;
            }
        }

        /**
         * Adds nothing, so a police station has the same five fields; it is also a HospitalBean,
         * so an instanceof HospitalBean test matches both.
         */
        public static class PoliceStationBean extends HospitalBean {
        }
    }
}
