package tech.evmeto.base

/**
 * The app's router handed to the base layer ([BaseComponentManager.initRouterHelper]).
 */
interface IRouterTempHelper
