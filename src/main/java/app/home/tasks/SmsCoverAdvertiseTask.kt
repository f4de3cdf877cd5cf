/*
 * Loads the SMS home cover advertisement unless the stored cancel day equals today's day of month,
 * and stores only non-null responses in smsAdvertises.
 */
package app.home.tasks

import com.gc.pxgo.compose.application.ui.screen.home.HomeViewModel

import java.util.Calendar

suspend fun smsCoverAdvertiseTask(viewModel: HomeViewModel) {
    val cancelDay = viewModel.settings.getCancelData()
    val nowDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    if (cancelDay == nowDay) return
    val shopId = viewModel.authDataStoreManager.getShopId()
    // A member ID that is not numeric becomes null and is passed to the request as null.
    val memberId = viewModel.authDataStoreManager.getMemberId().toIntOrNull()
    val isResp = viewModel.pxGoRepository.requestSMSHomeCoverAdvertise(memberId = memberId, shopId = shopId)
    isResp?.let {
        viewModel.smsAdvertises.value = it
    }
}
