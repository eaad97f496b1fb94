package com.evradex.client.singleton

actual object Network : NetworkHelperInterface by NetworkHelper.instance
