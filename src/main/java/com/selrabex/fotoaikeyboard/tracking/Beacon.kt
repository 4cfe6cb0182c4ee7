package com.selrabex.fotoaikeyboard.tracking

import com.selrabex.fotoaikeyboard.model2.ItemGroup

// A campaign's impression beacon: what CampaignData keeps as impressions and clicks.
typealias Beacon = ItemGroup<*>
