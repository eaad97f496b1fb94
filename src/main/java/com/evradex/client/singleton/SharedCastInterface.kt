package com.evradex.client.singleton

interface SharedCastInterface
