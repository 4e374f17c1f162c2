package tech.evmeto.aibase.entity

/** `/sale/marketing_coupons.json`; nothing in the app reads its fields. */
class ResponseMarketingCouponsConfigBean
