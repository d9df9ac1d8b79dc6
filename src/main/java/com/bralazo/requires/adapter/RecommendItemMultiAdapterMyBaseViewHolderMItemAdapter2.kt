package com.bralazo.requires.adapter

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument factory: each invoke builds a new ItemAdapter.
 */
object RecommendItemMultiAdapterMyBaseViewHolderMItemAdapter2 : Lambda<ItemAdapter>(0), Function0<ItemAdapter> {
    override fun invoke(): ItemAdapter = ItemAdapter()

}
