/*
 * Declares the report screen's single callback and the presenter request that triggers it; the
 * presenter is typed on this View and reports every outcome through that one callback's tag.
 */
package com.belbefen.H5D279696.view.report;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class ReportContract {
    interface View extends BaseView {
        /**
         * tag 0 成功，1 服务器拒绝，2 网络异常；只有0时bean不为null
         */
        void reportInfoSuccess(XiaoWangBean bean, int tag);
    }

    abstract static class Presenter extends BasePresenter<View> {
        /**
         * jubaoType、moduleType、jubaoToId 为打开举报页时带来的值
         */
        public abstract void reportInfo(String userPhone, String jubaoType, String moduleType, String jubaoToId, String reason);
    }
}
