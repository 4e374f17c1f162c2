package tech.evmeto.aibase.network

import tech.evmeto.aibase.entity.ResponseDefaultConfigBean

/** `/chaowanzu/default.json`, the same file [ResponseDefaultConfigBean] maps. */
typealias DefaultConfigModel = ResponseDefaultConfigBean
