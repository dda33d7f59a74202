// Stand-in for the Tapjoy SDK, which no registry here serves: no ad server; see README.
package com.tapjoy;

public interface TJActionRequest {
}
