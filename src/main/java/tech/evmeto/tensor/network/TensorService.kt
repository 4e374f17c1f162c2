/*
 * Declares Retrofit POST endpoints that create VIP, credit and subscription-plan orders and report
 * payment results. Each endpoint sends a JSON body and suspends until a CommonResponseBean
 * arrives. The three create calls each take their own request bean and return
 * CreateOrderResponseBean. The three result calls share TusiAPIPayCallbackRequestBean and return a
 * success flag. Paths start with a slash, so they resolve against the host root of the base URL.
 */
package tech.evmeto.tensor.network

import retrofit2.http.Body
import retrofit2.http.POST
import tech.evmeto.base.bean.CommonResponseBean
import tech.evmeto.tensor.model.CreateOrderResponseBean
import tech.evmeto.tensor.model.TusiAPICreditOrderCreateBean
import tech.evmeto.tensor.model.TusiAPIPayCallbackRequestBean
import tech.evmeto.tensor.model.TusiAPISubOrderCreateBean
import tech.evmeto.tensor.model.TusiAPIVIPOrderCreateBean
import tech.evmeto.tensor.model.TusiApiPayCallbackResponseBean

interface TensorService {

    @POST("/vip/v1/order/create")
    suspend fun vipOrderCreate(@Body body: TusiAPIVIPOrderCreateBean): CommonResponseBean<CreateOrderResponseBean>

    @POST("/vip/v1/vip-pay/callback")
    suspend fun getOrderVip(@Body body: TusiAPIPayCallbackRequestBean): CommonResponseBean<TusiApiPayCallbackResponseBean>

    /**
     * Uses an order/get path but takes the same body and returns the same response as the callback
     * endpoints.
     */
    @POST("/credits-web/v1/order/get")
    suspend fun getOrderCreditsWeb(@Body body: TusiAPIPayCallbackRequestBean): CommonResponseBean<TusiApiPayCallbackResponseBean>

    @POST("/credits-web/v1/order/create")
    suspend fun creditOrderCreate(@Body body: TusiAPICreditOrderCreateBean): CommonResponseBean<CreateOrderResponseBean>

    @POST("/payment-web/v1/pay/callback")
    suspend fun paymentCallback(@Body body: TusiAPIPayCallbackRequestBean): CommonResponseBean<TusiApiPayCallbackResponseBean>

    @POST("/community-web/v1/sub/order/create")
    suspend fun subPlanOrderCreate(@Body body: TusiAPISubOrderCreateBean): CommonResponseBean<CreateOrderResponseBean>

}
