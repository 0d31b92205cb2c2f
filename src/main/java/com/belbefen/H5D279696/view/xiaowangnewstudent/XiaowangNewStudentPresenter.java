package com.belbefen.H5D279696.view.xiaowangnewstudent;

import com.belbefen.H5D279696.view.xiaowangnewfamily.XiaowangNewFamilyPresenter;

/**
 * 同学列表的请求与老乡列表相同
 */
public class XiaowangNewStudentPresenter extends XiaowangNewFamilyPresenter {
}
