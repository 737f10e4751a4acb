package com.qualeria.aippt.router

/**
 * 路由器契约接口 - 确保各渠道实现的一致性
 * 将路径跳转、功能启用、数据交互三个核心功能抽象化
 * 所有渠道都必须实现此接口，确保核心能力统一
 */
interface RouterContract {

    /**
     * 路径跳转 - 统一使用 Action 类型参数
     *
     * @param action 路由动作，包含所有目标跳转信息
     */
    fun toTarget(action: RouterAction)

    /**
     * 功能启用和数据交互 - 泛型化查询
     *
     * @param query 查询类型，通过泛型约束确保类型安全
     * @return 对应数据类型的结果
     */
    fun <T> get(query: RouterQuery<T>): T?

    /**
     * 判断当前渠道是否支持某项功能
     *
     * @param feature 功能标识符
     * @return 是否支持
     */
    fun isSupported(feature: String): Boolean

}
