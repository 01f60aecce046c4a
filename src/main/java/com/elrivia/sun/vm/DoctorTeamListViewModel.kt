/*
 * Requests one doctor's teams through ApiRequestManager and publishes them in
 * doctorTeamListMutableLiveData. On success with data, the shared doctorTeamListData is cleared,
 * refilled and posted as the same instance. Success with null data posts nothing. On error the
 * message is toasted and null is posted.
 */
package com.elrivia.sun.vm

import androidx.lifecycle.MutableLiveData
import com.base.net.ApiRequestManager
import com.elrivia.sun.entity.doctorTeam.DoctorTeamItem
import com.elrivia.sun.module.DoctorTeamApiSerive
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel

/**
 * 获取医生所在团队列表
 */
class DoctorTeamListViewModel : BaseViewModel() {

    val doctorTeamListMutableLiveData = MutableLiveData<List<DoctorTeamItem>>()

    var doctorTeamListData = ArrayList<DoctorTeamItem>()

    fun getDoctroTeamList(doctorId : Long){
        ApiRequestManager.request(DoctorTeamApiSerive::class.java,{
            getDoctorTeam(doctorId)
                                                                  },{
            it.data?.let { list->
                doctorTeamListData.clear()
                doctorTeamListData.addAll(list)
                doctorTeamListMutableLiveData.postValue(doctorTeamListData)
            }
        },{code,msg->
            ToastUtils.showMessage(msg)
            doctorTeamListMutableLiveData.postValue(null)
        })
    }
}
