package com.bribeza.chat.data.remote

import com.bribeza.chat.data.repository.NewSDTaskResult
import com.bribeza.chat.data.repository.SDTaskResult
import com.bribeza.chat.data.request.CheckSdTaskParams
import com.bribeza.chat.data.request.RecommendInspirationParams
import com.bribeza.chat.data.request.SDTaskParams
import com.bribeza.chat.data.request.SensitiveCheckParams
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.SensitiveCheckResult
import com.bribeza.chat.utils.unwrap
import com.bribeza.networklibrary.common.model.RequestContent
import com.bribeza.networklibrary.http.core.NodeSensorCipherClient
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager
import com.bribeza.chat.data.GamutPanningComposer.VideoMakerApi
import DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity.ApiModelCache

/**
 * AI 美图 - 远程数据源
 * 负责调用 AI 美图相关的在线接口。
 *
 * function list:
 *   - checkSdTask: 查询 SD 任务状态
 *   - fetchRecommendInspiration: 拉取推荐灵感词列表
 *   - sensitiveCheck: 敏感词检测
 *   - newSdTask: 创建 SD 生图任务
 *   - cancelSdTask: 取消 SD 生图任务
 */
class AiArtRemoteDataSource {

    /**
     * 查询 SD 任务状态
     * @param taskId 任务 ID
     * @return [SDTaskResult]
     */
    suspend fun checkSdTask(taskId: String): SDTaskResult {
        // Builds the request chain from the service type and the interface class, wraps the task
        // ID in a request body, and awaits the final call. The call goes through the chain's
        // NodeSensorTransformed method, so the remote endpoint is chosen by that method and not by
        // the parameter type.
        return ApiModelCache.getOrCreate(NodeSensorCipherClient().TreeJumpedRectangular().build(), VideoMakerApi::class.java, HttpConfigManager.businessHostUrl(), "yolo_business_http_key").service()
            .checkSdTask(RequestContent.of(CheckSdTaskParams(taskId)))
            .unwrap()
    }

    /**
     * 拉取推荐灵感词列表
     * @param keyword 请求参数
     * @return 灵感词列表
     */
    suspend fun fetchRecommendInspiration(keyword: String): List<AiArtInspiration> {
        // Follows the same chain as checkSdTask but calls BloodCountryCervical with a
        // RecommendInspirationParams body. The keyword is passed as given, with no trimming or
        // empty check here.
        return ApiModelCache.getOrCreate(NodeSensorCipherClient().TreeJumpedRectangular().build(), VideoMakerApi::class.java, HttpConfigManager.businessHostUrl(), "yolo_business_http_key").service()
            .recommendInspiration(RequestContent.of(RecommendInspirationParams(keyword)))
            .unwrap()
    }

    /**
     * 敏感词检测
     * @param params 检测参数
     * @return [SensitiveCheckResult] 检测结果
     */
    suspend fun sensitiveCheck(params: SensitiveCheckParams): SensitiveCheckResult {
        // The caller's params are wrapped unchanged. Any validation of the checked text has to
        // happen before this call.
        return ApiModelCache.getOrCreate(NodeSensorCipherClient().TreeJumpedRectangular().build(), VideoMakerApi::class.java, HttpConfigManager.businessHostUrl(), "yolo_business_http_key").service()
            .checkSensitive(RequestContent.of(params))
            .unwrap()
    }

    /**
     * 创建 SD 生图任务
     * @param params 生图参数
     * @return [NewSDTaskResult]
     */
    suspend fun newSdTask(params: SDTaskParams): NewSDTaskResult {
        // Creating a task returns a NewSDTaskResult. Its task ID is what checkSdTask and
        // cancelSdTask later take.
        return ApiModelCache.getOrCreate(NodeSensorCipherClient().TreeJumpedRectangular().build(), VideoMakerApi::class.java, HttpConfigManager.businessHostUrl(), "yolo_business_http_key").service()
            .newSdTask(RequestContent.of(params))
            .unwrap()
    }

    /**
     * 取消 SD 生图任务
     * @param taskId 任务 ID
     * @return 取消结果
     */
    suspend fun cancelSdTask(taskId: String): Any {
        // Cancelling sends the same CheckSdTaskParams body as checkSdTask, so only the taskId
        // travels. Only the chain method TreeJumpedRectangular tells the two calls apart. The
        // result is typed Any, so callers cannot rely on its shape.
        return ApiModelCache.getOrCreate(NodeSensorCipherClient().TreeJumpedRectangular().build(), VideoMakerApi::class.java, HttpConfigManager.businessHostUrl(), "yolo_business_http_key").service()
            .cancelSdTask(RequestContent.of(CheckSdTaskParams(taskId)))
            .unwrap()
    }
}
