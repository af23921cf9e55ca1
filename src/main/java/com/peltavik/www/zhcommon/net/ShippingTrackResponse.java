/*
 * Carries the answer to a tracking lookup: the inherited Response fields, then data with the
 * waybill number, the carrier name and a list of trace points. Each point holds a place text and a
 * time text. Nothing here sorts or parses the points; the list keeps the order of the JSON array
 * as read.
 */
package com.peltavik.www.zhcommon.net;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 物流轨迹（sOnlineDeliveryCorp/shippingTrack）：运单号、快递公司与按时间排列的轨迹
 */
public class ShippingTrackResponse extends Response {

    /**
     * Null when the answer has no data object, so check it before reading the waybill or the
     * traces.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String logisticCode;
        private String shipperName;
        /**
         * Null if the traces key is absent and empty for an empty array, so code that loops over
         * it must handle both.
         */
        private List<TracesBean> traces;

        public String getLogisticCode() {
            return logisticCode;
        }

        public void setLogisticCode(String logisticCode) {
            this.logisticCode = logisticCode;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        public void setTraces(List<TracesBean> traces) {
            this.traces = traces;
        }

        public static class TracesBean {

            private String acceptStation;
            /**
             * Kept as the server's text; no date parsing happens here.
             */
            private String acceptTime;

            public String getAcceptStation() {
                return acceptStation;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }
        }
    }
}
