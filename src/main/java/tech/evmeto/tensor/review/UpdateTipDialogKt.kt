package tech.evmeto.tensor.review
