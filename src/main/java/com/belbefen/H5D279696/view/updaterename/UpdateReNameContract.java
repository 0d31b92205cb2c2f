/*
 * Declares the rename screen's contract: the presenter sends a rename for a phone pair, and the
 * view gets the outcome through setRenameSuccess as a status code.
 */
package com.belbefen.H5D279696.view.updaterename;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class UpdateReNameContract {


    interface View extends BaseView {
        void setRenameSuccess(XiaoWangBean xiaoWangBean,int status);

    }

    abstract static class Presenter extends BasePresenter<UpdateReNameContract.View>{

        public abstract void setRename(String readToPhone,String myPhone,String rename,String updateTime);

    }
}
