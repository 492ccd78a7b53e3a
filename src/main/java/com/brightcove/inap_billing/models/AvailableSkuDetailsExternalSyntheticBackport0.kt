package com.brightcove.inap_billing.models
