// Stand-in for the vivo push SDK (com.vivo.push, not served here): a notification message (type only).
package com.vivo.push.model;

public class UPSNotificationMessage {
}
