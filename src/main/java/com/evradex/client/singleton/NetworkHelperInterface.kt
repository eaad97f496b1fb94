package com.evradex.client.singleton

interface NetworkHelperInterface
