package com.dy.easy.module_home

import android.Manifest
import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.hardware.Camera
import android.widget.TextView
import com.dy.easy.library_camera.CameraUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/** Becoming a car owner: the documents, the ID-card and face checks behind their refused licences, the review. */
@RunWith(RobolectricTestRunner::class)
class CarOwnerTest : HomeTest() {
    private val phone = "13800000701"

    /** Shoots the card in the app's camera screen (a preview frame from the emulated camera) and uses the photo. */
    private fun photograph(camera: Activity) {
        camera.tap("开始拍摄")
        camera.view("ivCameraTake").performClick()
        val device = CameraUtil.getCamera()!!
        val size = device.parameters.previewSize
        shadowOf(device).invokePreviewCallback(ByteArray(size.width * size.height * 3 / 2) { 0x40 })
        idle(600)
        camera.tap("使用照片")
    }

    @Test
    fun documentsAreSentAndTheReviewAsksForTheRest() {
        signIn(phone)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature("android.hardware.camera.front", true)

        val landing = open("/module_home/car_owner_auth")
        landing.view("tvCarOwnerAuthStart").performClick()
        idle(300)
        tap(dialog()!!.window!!.decorView, "开始认证")
        val hub = shown()
        reach { "提交认证" in hub.texts() }

        // the ID-card SDK's licence is refused, so its detection never starts
        hub.view("tvBecomeCarOwnerUpIdCard").performClick()
        val idCard = shown()
        idCard.view("clIdInformationIdCardFront").performClick()
        assertEquals("没有缓存的授权信息，开始授权", toast())
        idCard.finish()

        // a driver's licence class is picked from the classes list
        hub.view("tvBecomeCarOwnerUpDriver").performClick()
        val driver = shown()
        driver.view("llIdInformationIdDriverCarType").performClick()
        idle(300)
        tap(dialog()!!.window!!.decorView, "C1")
        tap(dialog()!!.window!!.decorView, "确定")
        assertEquals("C1", (driver.view("tvIdInformationDriverCarType") as TextView).text.toString())
        driver.finish()

        server.cards.show(phone, "driving", "face", mapOf("owner" to "张三", "plateNumber" to "浙A12345",
            "useCharacter" to "非营运", "vin" to "LSVAA4182E2184841", "engineNumber" to "184841",
            "registerDate" to "20200105", "issueDate" to "20200105"))
        server.cards.show(phone, "driving", "back", mapOf("plateNumber" to "浙A12345", "energyType" to "汽油"))
        hub.view("tvBecomeCarOwnerUpDriving").performClick()
        val driving = shown()
        driving.view("clIdInformationDrivingFront").performClick()
        photograph(shown())
        reach { (driving.view("etInformationDrivingName") as TextView).text.toString() == "张三" }
        driving.view("clIdInformationDrivingBack").performClick()
        photograph(shown())
        reach { driving.view("llIdInformationDrivingBackEdit").isShown }

        // the plate picker refuses a ninth character
        driving.view("llIdInformationSelectPlate").performClick()
        idle(300)
        val plate = dialog()!!.window!!.decorView
        tap(plate, "浙")
        "AD123456".forEach { tap(plate, it.toString()) }
        assertEquals("车牌格式不支持", toast())
        tap(plate, "确定")

        driving.tap("提交")
        tap(dialog()!!.window!!.decorView, "确认无误")
        reach { driving.isFinishing }
        reach { "认证中" in hub.texts() }
        assertEquals("浙AD12345", JSONObject(call("get/user/driving/license").toString()).getString("plateNumber"))

        // the face check needs the ID card first; the review asks for the commitment, then for every document
        hub.view("tvBecomeCarOwnerFace").performClick()
        assertEquals("请先上传身份证", toast())
        // with the ID card in, the face check opens and ends at the liveness SDK's refused licence
        call("user/real/name/save", mapOf("name" to "张三", "idNumber" to "330106199001011234"))
        LiveEventBus.get("auth_success", Boolean::class.javaObjectType).post(true)
        reach { hub.view("tvBecomeIdCardInfo").isShown }
        // its 查看 in the code's green #00A00A, on e2f read as that green's light tint
        val look = hub.view("tvBecomeCarOwnerUpIdCard") as TextView
        assertEquals("查看" to 0xFFE2F4E3.toInt(), look.text.toString() to (look.background as GradientDrawable).color!!.defaultColor)
        hub.view("tvBecomeCarOwnerFace").performClick()
        val face = shown()
        face.tap("开始认证")
        reach { toast() == "AUTHENTICATION_FAIL" }
        face.finish()
        hub.view("ivBecomeSelect").performClick()
        hub.tap("提交认证")
        assertEquals("请仔细阅读并同意《顺风车车主注册承诺函》", toast())
        hub.view("ivBecomeSelect").performClick()
        hub.tap("提交认证")
        reach { toast() == "请先上传全部证件" }
    }
}
