package bean

/**
 * 系统配置
 */
data class Sys(val commission: Double, var interest: Double)//佣金  利息
