package com.valrerio.mgnrega.stubs

/** The replacement server's paths for IWMP site statuses, sites and work submissions. */
fun StubServer.iwmpApis() {
}
