// Stands in for the app's server, which can't be had: the field lists of the answers the app decodes with Gson
// (one line per bean: name, then field:type with S String, I Int, L Long, D Double, B Boolean, A Any, [X] list,
// X? nullable, other names nested beans). shape() fills every field with an empty value of its type and then sets
// the given ones, refusing a field the bean does not have.
package com.dy.easy.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Builds Gson JSON trees for fake server answers from the text table below. The table is parsed
 * once into bean name → ordered (field, type) pairs. make() walks a bean's pairs to put in an
 * empty value for each type, then lays the caller's values over them, recursing through empty()
 * for nested beans. The top-level shape() is the entry point: it packs its pairs into a map for
 * make().
 */
internal object Shapes {

    /**
     * This is lazy, so the first call parses TABLE and later calls reuse the map. It also lets
     * this property be declared above TABLE: by the time the lazy block runs, the object's
     * initialiser has already set TABLE.
     */
    private val fields: Map<String, List<Pair<String, String>>> by lazy {
        val map = LinkedHashMap<String, MutableList<Pair<String, String>>>()
        var current: MutableList<Pair<String, String>>? = null
        for (line in TABLE.lines()) {
            if (line.isBlank()) continue
            val words = line.trim().split(' ').filter { it.isNotEmpty() }
            // A line with exactly eight leading spaces starts a bean. Its first word is the name
            // and gets a new list, and start = 1 skips that name. A deeper-indented line (twelve
            // spaces) is a continuation, so all of its words are added to the most recent bean.
            // For example, "WalletAccountBean … openId:S?" then "isSelected:B" give one list that
            // ends with (isSelected, B).
            val start = if (line.startsWith("        ") && !line.startsWith("         ")) {
                current = mutableListOf<Pair<String, String>>().also { map[words[0]] = it }
                1
            } else 0
            // Each word splits at its first colon into name and type, so "coupons:[WalletCoupon]?"
            // becomes ("coupons", "[WalletCoupon]?").
            for (w in words.drop(start)) current!!.add(w.substringBefore(':') to w.substringAfter(':'))
        }
        map
    }

    /** The bean [name] with every field empty, then [values] set (Kotlin values, maps, lists or Json). */
    fun make(name: String, values: Map<String, Any?>): JsonObject {
        // An unknown bean name fails with IllegalStateException.
        val def = fields[name] ?: error("no shape $name")
        val o = JsonObject()
        // Defaults go in first, in table order. A later add for the same key replaces the value,
        // and Gson's JsonObject keeps the key in its original position. So the output always has
        // every table field, in table order, whichever fields the caller overrides.
        for ((f, t) in def) o.add(f, empty(t))
        for ((k, v) in values) {
            // Any key the bean does not list fails with IllegalArgumentException, and this happens
            // before that key is added. Keys checked earlier in the loop have already been written
            // to o, but o is discarded when the call throws.
            require(def.any { it.first == k }) { "$name has no field $k" }
            o.add(k, Json.tree(v))
        }
        return o
    }

    /**
     * The order of checks matters. A trailing "?" wins over everything else, so "[WalletCoupon]?"
     * gives null rather than an empty array, and "UsedRecord?" gives null without building the
     * nested bean. Any list type, including "[[Origin]]", becomes an empty array without its
     * element type being looked up.
     */
    private fun empty(type: String): JsonElement = when {
        type.endsWith("?") -> JsonNull.INSTANCE
        type.startsWith("[") -> JsonArray()
        // "A" gets an empty string, the same as "S".
        type == "S" || type == "A" -> JsonPrimitive("")
        // Both Int and Long get the number 0.
        type == "I" || type == "L" -> JsonPrimitive(0)
        type == "D" -> JsonPrimitive(0.0)
        type == "B" -> JsonPrimitive(false)
        // "M" is handled here as an empty object, although no field in TABLE uses it.
        type == "M" -> JsonObject()
        else -> make(type, emptyMap())
    }

    /**
     * The layout is significant to the parser above. Bean lines must be indented by exactly eight
     * spaces and continuation lines by more. Words are separated by single spaces.
     */
    private val TABLE = """
        FeedBackLabelBean createTime:S id:L name:S operationBy:S operationTime:S remark:S roleType:I sort:A typeCode:S
            typeId:L typeName:S updateTime:S isSelect:B
        UploadBean bucketName:S endpoint:S objectName:S url:S
        WalletAccountBean aliPayMobile:S? bankCarNo:S? channel:S accountId:S headImgUrl:S? nickname:S? openId:S?
            isSelected:B
        CashTipDetail name:S type:S value:S
        CashOutConfirm details:[CashTipDetail] tips:S
        BindingAccountBean walletId:L aliPayMobile:S bankUserName:S channel:S accountId:S
        WalletBean totalBalance:D availableBalance:D coupons:[WalletCoupon]? frozenBalance:D giveBalance:D
        BalanceDetailRecord amount:S des:S operationTime:S payWay:S
        BalanceDetail current:I hitCount:B optimizeCountSql:B orders:[A] pages:I records:[BalanceDetailRecord]
            searchCount:B size:I total:I
        UsedRecord records:[GoldRecords]
        GoldRecords itemIndex:I id:L userId:L appid:L ridingGoldId:L useAmount:D useType:I orderId:L createTime:S
            updateTime:S useStatus:I userid:L type:I ridingGold:D usedRidingGold:D status:I expirationTime:S
        WalletCoupon activityId:L activityName:S couponId:L couponName:S createTime:S createUser:L createUserName:S
            discountRate:I fullMinimumAmount:I id:L note:S receiveTime:S reductionAmount:I status:I updateTime:S
            updateUser:A updateUserName:S userId:L userName:S userType:I validity:I validityEndTime:S validityStartTime:S
            couponType:I orderCategory:I mileage:I platform:I
        GoldRecordBean ridingGoldAmount:D acquireRecord:UsedRecord? usedRecord:UsedRecord?
        CouponsBean current:I hitCount:B optimizeCountSql:B orders:[A] pages:I records:[Record] searchCount:B size:I
            total:I
        SupportBankBean id:S bankName:S shortName:S bankCode:S bankNo:S logo:S miniLogo:S background:S createTime:S
            updateTime:S
        OwnerBankCardBean id:S userId:S requestNo:S microMerchantNo:S accountNo:S accountName:S bankName:S shortName:S
            bankCode:S cardType:S cardNo:S state:I logo:S miniLogo:S background:S startRgb:S endRgb:S remark:S
            createTime:S updateTime:S isSelected:B
        CheckCardNoBean cardNo:S validated:B message:S cardType:S bank:S bankCode:S logo:S
        OwnerAccountRecordBean businessType:S amount:D fee:D balance:D time:S
        EmergencyContactBean contactName:S contactPhone:S createTime:S deleted:I id:L remark:S updateTime:A userId:L
            userType:S
        CarOwnerAuthInfo auditBy:S auditTime:S carAuthStatus:S carReason:S createTime:S driverAuthStatus:S
            driverEndDate:S driverImToken:S driverReason:S drivingAuthStatus:S drivingEndDate:S drivingReason:S
            faceLoginTime:S faceStatus:I failureTime:S id:L idAuthStatus:I idName:S idNumber:S locationStatus:I
            mobile:S reason:S reasonType:I safeStatus:I status:S? freezeReason:S submitTime:S updateTime:S userId:L
            yopAccountState:I
        DrOrderBean bizId:L bizType:I commissionAmt:S departureTime:S earliestTime:S endAddress:S latestTime:S
            standardCode:S startAddress:S travelPerson:S robOrder:I
        PaOrderBean groupId:S bizId:L bizType:I earliestTime:S endAddress:S latestTime:S standardCode:S startAddress:S
            orderType:I
        OwnerCertificateBean status:I idCardStatus:I idCardExpireDays:S driverLicenseStatus:I
            driverLicenseExpireDays:S drivingLicenseStatus:I drivingLicenseExpireDays:S
        Sub code:S name:S count:I subList:[Sub]
        AgPaTripBean insideCity:[Sub] outsideCity:[Sub] popularStreet:Sub
        AddressCallBean address:S createTime:S deleted:I id:L lat:D lon:D remark:S? type:S updateTime:S? userId:L
            adCode:S? cityName:S?
        CarpoolFenceBean fenceList:[[Origin]] dPoints:[LatLng]
        Origin lat:D lng:D
        FenceMapPoint bd09llCenter:Origin bd09ll:[Origin] wgs84Center:Origin wgs84:[Origin] gcj02Center:Origin
            gcj02:[Origin]
        RangeStationBean arrangeSectionFenceId:S arrangeSectionNo:S arrangeNo:S fenceId:S fenceTypeCode:S
            fencePropertyConfig:S fenceMapPointList:FenceMapPoint fenceFullName:S fenceName:S fenceUseType:S
            dPoints:[LatLng]
        PlaceChild location:Origin name:S showName:S
        SearchPlaceBean adCode:S address:S area:S childrens:[PlaceChild] city:S detail:I location:Origin name:S
            province:S streetId:S tag:S uid:S isRecord:B
        AdBean popUpAdr:[AdInfo] carousel:[AdInfo] notice:[AdInfo] floating:[AdInfo] backgroundImage:[AdInfo]
            WxCarousel:[AdInfo] scrollPopupAdr:[AdInfo] activityAdr:[AdInfo]
        AdInfo id:L bannerId:L jump:I jumpType:I content:S url:S jumpUrl:S location:S sort:I showStartTime:S showEndTime:S
            createTime:S deleted:A type:I wxAppId:S
        NetCarOptionBean cjcxIcon:I
        Blacklist id:S userId:S blackUserId:S type:S? registerTime:S reason:S? status:I createTime:S updateTime:S
            remark:S nickName:S avatar:S
        BlacklistBean total:I size:I current:I orders:A optimizeCountSql:B hitCount:B searchCount:B pages:I
            records:[Blacklist]?
        CreditScoreBean idAuthStatus:I score:I updateTime:S
        RulesDetail isStartingMileage:I startMileage:I endMileage:I jointMileagePrice:D noJointMileagePrice:D
            mileagePrice:D sameCity:I
        FreeRuleBean dayOfWeek:S ruleStatus:I rules:[RulesDetail]
        OrderFreeBean commissionAmt:D thankAmt:D couponAmt:D sumAmt:D
        CoTripRecord avatar:S cancelCustomer:D cancelDriver:A commentScoreCustomer:D commentScoreDriver:A createTime:S
            departureTime:S destination:[D] destinationDistance:D endAddress:S endCityCode:S id:L matchRate:I
            ordersCustomer:S ordersDriver:S origin:[D] originDistance:D predictDistance:S predictDuration:I
            predictToll:D punctualityCustomer:D punctualityDriver:A roadLine:S sameCity:I score:D showNickName:S
            startAddress:S startCityCode:S tagsCustomer:S tagsDriver:A takeSeat:I trafficCondition:I userId:L
            userPhone:S
        MatchCoTripBean current:I orders:A pages:I queryData:A records:[CoTripRecord] size:I total:I
        TripBean tripAmt:D tripId:L
        UserTravelRecord bizId:L bizType:I breachAmt:A carpoolMark:I carpoolSuccess:I departureTime:S earliestTime:S
            endAddress:S latestTime:S orderState:I predictArriveOriginTime:S startAddress:S takeSeat:A travelPerson:I
            userType:I robOrder:I
        UserTravelBean records:[UserTravelRecord]
        CarpoolOrderRecord groupId:S orderId:S userId:S startAddress:S startCityName:S startAreaName:S startCityCode:S
            endAddress:S endCityName:S endAreaName:S endCityCode:S earliestTime:S latestTime:S groupPerson:I
            alreadyJoinPerson:I maxGroupPerson:I predictPrice:D minPrice:D continueGroup:I continueGroupPerson:I
            travelPerson:I tradeAmount:D payAmount:D reduceAmount:D refundAmount:D breachAmount:D state:I payTimeOut:S
            payTimeOutStamp:S createTime:S cancelReason:S cancelRemark:S userType:I
        CarpoolOrderBean records:[CarpoolOrderRecord] total:I size:I current:I pages:I
        PoolRecord avatar:S cancelCustomer:D cancelDriver:A carpoolAmt:D carpoolMark:I commentScoreCustomer:D
            commentScoreDriver:A commissionAmt:D createTime:S destination:[D] destinationDistance:A driverMsg:S
            earliestTime:S endAddress:S endCityCode:S endCodeCity:S endCodeCoun:S endCodeProv:S endNameCity:S
            endNameCoun:S endNameProv:S endStreetName:S id:L latestTime:S matchRate:A nickname:S noCarpoolAmt:D
            ordersCustomer:S ordersDriver:S origin:[D] originDistance:D payStatus:I predictDistance:S
            predictDuration:I predictToll:I punctualityCustomer:D punctualityDriver:A roadLine:S sameCity:I score:I
            startAddress:S startCityCode:S startCodeCity:S tagsCustomer:S tagsDriver:A thankFee:S tollFeeType:S
            trafficCondition:I travelPerson:I uniqueAmt:D userId:L userPhone:S platformSubsidies:D
        OrderPoolTravelBean records:[PoolRecord]
        Order avatar:S brand:S cancelRate:S carImg:S carpoolAmt:I carpoolMark:I carpoolSuccess:I color:S createTime:S
            driverDestination:S driverEndAddress:S driverOrderId:L driverOrigin:S driverRoadLine:S
            driverStartAddress:S driverTripMark:I driverUserId:I driverUserName:S noCarpoolAmt:I onTimeRate:S
            passengerDestination:S passengerEndAddress:S passengerOrderId:L passengerOrigin:S passengerRoadLine:S
            passengerStartAddress:S passengerUserId:L plateNumber:S predictArriveOriginTime:S reduceAmt:I sameCity:I
            secretNo:S travelPerson:I uniqueAmt:I
        Trade amtType:I id:L reduceAmt:D tradeAmount:D tradeNo:L tradeState:I tradeType:I
        Trip id:L startCityCode:S startCityName:S startAddress:S endCityCode:S endCityName:S endAddress:S sameCity:I
            earliestTime:S latestTime:S travelPerson:I carpoolMark:I origin:Origin destination:Origin
        Emergency contactName:S contactPhone:S createTime:S deleted:I id:L remark:S updateTime:S userId:L userType:I
        PassengerOrderDetailBean order:Order standardCode:S thankNonPayTrade:Trade? thankPayTrade:Trade?
            travelTrade:Trade trip:Trip tripId:L emergencyList:[Emergency]
        FollowWeChatBean isFollow:B wxMiniOpenId:S? wxServiceOpenId:S? isPushOfficial:I isPushMini:I
        OnlineCarOrderBean records:[OnlineOrderRecord]
        GetRouteBean createTime:S deleted:I endAddress:S endLat:S endLon:S endTime:S id:L label:S remark:S seatCount:I
            startAddress:S startLat:S startLon:S startTime:S type:S updateTime:S userId:L userType:S
        Roi h:I w:I x:I y:I
        OcrResultCar confidence:D plateNumber:S plateType:S plateTypeConfidence:D roi:Roi
        AuthCar md5:S ocrResult:OcrResultCar? url:S
        OcrResultDriver address:S endDate:S? gender:S issueDate:S? licenseNumber:S name:S startDate:S? vehicleType:S
            archiveNumber:S id:L userId:L driverFaceUrl:S driverBackUrl:S faceMd5:S backMd5:S
        AuthDriver md5:S ocrResult:OcrResultDriver? url:S
        OcrResultDriving address:S engineNumber:S issueDate:S? model:S owner:S plateNumber:S registerDate:S?
            useCharacter:S vehicleType:S vin:S grossMass:S energyType:S fileNumber:S unladenMass:S approvedLoad:S
            overallDimension:S approvedPassengerCapacity:S tractionMass:S inspectionRecord:S id:L userId:L
            drivingFaceUrl:S drivingBackUrl:S faceMd5:S backMd5:S
        AuthDriving md5:S ocrResult:OcrResultDriving? url:S
        OcrResult name:S address:S nationality:S gender:S birthDate:S issue:S startDate:S endDate:S iDNumber:S?
            faceUrl:S backUrl:S faceMd5:S backMd5:S
        AuthIdCardFace md5:S ocrResult:OcrResult? url:S
        CarAuthInfo id:L userId:L plateNumber:S plateType:S color:S brand:S carFaceUrl:S carBackUrl:S faceMd5:S
            backMd5:S
        SafeCenterBean createTime:S customerCare:I hideProtect:I id:L idAuthStatus:I isEmergency:I isKnowledge:I
            journeyShare:I locationProtect:I recordShare:I remark:S travelInsurance:I updateTime:S userId:L userType:A
        PayPreQueryBean bizId:L bizType:I userType:I waitAmt:D totalAmt:D couponTotalAmt:D rideGoldDto:RideGoldDto?
            couponList:[PayPreCoupon]
        RideGoldDto originalAmt:D reduceAmt:D couponAmt:D reduceRealAmt:D totalRideGoldAmt:D maxAvailableAmt:D
        PayPreCoupon couponId:L originalAmt:D reduceAmt:D couponAmt:D couponName:S couponValid:S expireTime:S couponType:I
            isOptimal:I isSelected:B
        WxParams appid:S noncestr:S package:S partnerid:S prepayid:S sign:S timestamp:S
        WxPayInfo channelCode:S payRequest:WxParams prePay:WxParams tradeNo:L
        LabelBean labelCode:I labelValue:S labelName:S isSelected:B
        DictBean label:[LabelBean]
        WalletBalanceBean availableBalance:D frozenBalance:D giveBalance:D
        NearBean near:I
        NetTravel lineName:S lineId:S startingPrice:D similar:D startAddress:S endAddress:S goldMoney:D lineIds:[I]
            isSelected:B
        NCArrangeLineBean startCityCode:S endCityCode:S suggestLine:NetTravel? wycCityCodeVO:[NetTravel]
        ScheduleRecord arrangeSectionId:S arrangeSectionNo:S arrangeNo:S startPickupTime:S departureTime:S
            arrangeSectionName:S startParkName:S endParkName:S seatTotalNum:I seatLockNum:I seatRestNum:I
            arrangeSectionStatus:I seatPriceMin:D isSpecialFee:B isChildrenAvailable:I isUseScore:I isPreferential:I
            lineName:S cashActivityTitle:S seatScoreActivityItemValue:S startStationId:S endStationId:S
            lineSectionId:S arrivalTime:S lineId:S lineGroupId:S startParkId:S endParkId:S carTypeId:S carTypeName:S
            shortArrivalTime:S startStationName:S endStationName:S carSeatTotalNum:I argDepartureTime:S
            argDepartureStationDesc:S isOutDepartureTime:I kmShuttleType:I isOtherArgSection:I runTime:I
        NCScheduleBean records:[ScheduleRecord] total:I size:I current:I pages:I
        CarTypeSeat seatId:I seatNo:S seatName:S seatRow:S seatColumn:S driverSeat:B isSelect:B
        CarTypeBean carTypeId:S carTypeName:S carTypeSeatNum:I carTypeSeats:[CarTypeSeat] isSelect:B
        ArrangeLineSection arrangeLineSectionId:S arrangeSectionNo:S arrangeNo:S lineGroupId:S lineGroupName:S
            lineId:S lineName:S lineSectionId:S lineSectionName:S startStationId:S startStationName:S startParkId:S
            startParkName:S startParkAddress:S startParkPointXy:S startParkProvinceCode:S startParkProvinceName:S
            startParkCityCode:S startParkCityName:S startParkDistrictCode:S startParkDistrictName:S endStationId:S
            endStationName:S endParkId:S endParkName:S endParkAddress:S endParkPointXy:S endParkProvinceCode:S
            endParkProvinceName:S endParkCityCode:S endParkCityName:S endParkDistrictCode:S endParkDistrictName:S
            version:I createTime:S updateTime:S deleted:I lineSectionPathwayId:S lineSectionPathwayNo:S
            lineSectionLength:S lineSectionPathwayName:S startParkType:I endParkType:I
        ArrangeSeat arrangeSeatId:S arrangeNo:S arrangeVehicleId:S seatId:I seatNo:S seatName:S seatRow:I seatColumn:D
            isDriver:I isWindow:I isAisle:I remark:S version:I createTime:S updateTime:S deleted:I
        ArrangeSectionSeat arrangeSectionSeatId:S arrangeSectionNo:S arrangeNo:S arrangeSeatId:S seatOriginalPrice:D
            seatDiscountPrice:D seatChildPrice:D? seatStatus:I version:I createTime:S updateTime:S deleted:I
            arrangeSeatVO:ArrangeSeat isChildDidSale:I isDidChecked:I
        NCScheduleDetailBean arrangeSectionId:S arrangeSectionNo:S arrangeNo:S arrangeSectionName:S lineSectionId:S
            lineSectionName:S startStationId:S startParkId:S startParkName:S endStationId:S endParkId:S endParkName:S
            seatTotalNum:I seatLockNum:I seatSoldNum:I seatRestNum:I goodsOrderNum:I supplementOrderNum:I
            arrangeSectionStatus:I exnInf:S version:I createTime:S updateTime:S deleted:I startOrderTime:S runTime:I
            startPickupTime:S departureTime:S actualDepartureTime:S arrivalTime:S actualArrivalTime:S
            dyictStartPickupTime:S isBringGoods:I arrangeName:S sellTicketType:I
            arrangeLineSectionVO:ArrangeLineSection arrangeSectionSeatVOs:[ArrangeSectionSeat]
            arrangeSectionActivityVOs:[ArrangeSectionActivity] arrangeSectionFenceVOs:[ArrangeSectionFence] timeType:S
            sellChildrenSeat:B startShuttleDesc:S? endShuttleDesc:S?
        OrderCostItem itemGroup:S itemType:S itemTypeTxt:S itemTitle:S itemAmount:S amountCalculateBizNo:S
            amountCalculateDesc:S itemOtherInfo:A arrangeSectionNo:S arrangeNo:S customCostItemDesc:S
        CostDetailBean orderCostItems:[OrderCostItem] orderCostItemGroups:[OrderCostItem]
        NCRemarkBean noHtmlText:S text:S
        NetCarAddress id:S stationName:S letter:S sort:S stationLng:D stationLat:D
        NCCityStationBean id:S cityName:S cityId:S letter:S sort:S stationList:[NetCarAddress]
        NCToCarpoolBean lineId:S lineName:S startArea:S endArea:S startCity:S endCity:S startCityCode:S endCityCode:S
            carModel:I averagePrice:D lineTotalPrice:D startCenterLat:D startCenterLng:D endCenterLat:D endCenterLng:D
            startOid:S endOid:S
        StartStation startAreaId:S startAreaName:S startLatitude:D startLongitude:D
        EndStation endAreaId:S endAreaName:S endLatitude:D endLongitude:D
        NCCommonRoute id:S userId:S startStation:StartStation endStation:EndStation lineId:S lineName:S createTime:S
        NCHealthCodeBean userName:S idCard:S userType:S healthCodeId:S isUpload:S mobile:S healthCodeImg:S xcImg:S
            isConfirm:S
        NCAntiEpidemicBean url:S status:I type:I
        NCCancelCheckBean type:I msg:S money:D
        AvailableGoldBean allGold:D availableGold:D
        PassengerBean cardId:S cardType:I createTime:S deleteStatus:I id:S passengerPhone:S passengerSex:S
            passengerType:I type:I updateTime:S userId:L userName:S isSelected:B isDeleteGone:B
        CostItem costTxt:S fee:D num:I
        NCOrderBean id:L orderId:S orderSource:I orderChannel:S? userId:L contactName:S mobile:S status:I tradeNo:S?
            channel:S? refundNo:S? orderMoney:D discountMoney:D? couponId:L? realPayMoney:D payTime:S? lineId:L
            lineName:S arragneId:L riderMumber:I startRunTime:S startCity:S? endCity:S? startDistrict:S startAddress:S
            startLongitude:D startLatitude:D endDistrict:S endAddress:S endLongitude:D endLatitude:D passengerIds:S
            seatIds:S childSeatId:S? intercityMoney:D? departurePickupMoney:D? payOnArrival:S? lineSurchargeMoney:D?
            commission:D? refundMoney:D? cancelDetails:S? costDetails:S invoicing:S? invoiceId:S? invoiceUrl:S?
            carParkId:S carParkName:S endCarParkId:S endCarParkName:S pickUpType:I driverName:S? driverMobile:S?
            carLicensePlateNum:S? kmDriverName:S? kmDriverMobile:S? kmCarLicensePlateNum:S? pickUpTime:S createTime:S
            updateTime:S? remark:S? returnResult:S? isDelete:I costTime:I distance:D orderFailureReason:S? seatNos:[I]
            seatNames:[S] pcList:[PassengerBean] isAddressOrder:I isChangeOrder:I isUpdateOrder:I startAreaId:S
            startAreaName:S endAreaId:S endAreaName:S costItems:[CostItem]
        PaTripRecord avatar:S cancelCustomer:D cancelDriver:A carpoolAmt:S carpoolMark:I commentScoreCustomer:D
            commentScoreDriver:A commissionAmt:D createTime:S destination:[D] destinationDistance:D driverMsg:S
            earliestTime:S endAddress:S endCityCode:S endCodeCity:S endCodeCoun:S endCodeProv:S endNameCity:S
            endNameCoun:S endNameProv:S endStreetName:S id:L latestTime:S matchRate:I nickname:S noCarpoolAmt:S
            ordersCustomer:I ordersDriver:A origin:[D] originDistance:D payStatus:I predictDistance:S
            predictDuration:I predictToll:I punctualityCustomer:D punctualityDriver:A roadLine:S sameCity:I score:I
            startAddress:S startCityCode:S tagsCustomer:S tagsDriver:A thankFee:S tollFeeType:S trafficCondition:I
            travelPerson:I uniqueAmt:S userId:L userPhone:S platformSubsidies:D
        PaTripBean current:I orders:A pages:I queryData:A records:[PaTripRecord]? size:I total:I
        TravelAccept near:I orderId:L virtualPhone:S
        TripDetailPa avatar:S cancelRate:S carpoolMark:I commissionAmt:D driverDestination:Origin driverEndAddress:S
            driverMsg:[S]? driverOrigin:Origin driverRoadLine:A driverStartAddress:S driverTripMark:I driverUserId:L
            earliestTime:S evaluateRate:S groupOrderId:S latestTime:S near:I payTimeOut:S onTimeRate:S
            passengerTripId:L bizId:L bizType:I driverTripId:L passengerDestination:Origin passengerEndAddress:S
            passengerOrigin:Origin passengerRoadLine:A passengerStartAddress:S passengerUserId:L
            predictArriveOriginTime:S secretNo:S standardCode:S startDistance:D tollFeeType:[S] tradeState:I
            travelPerson:I tripCount:S userPhone:S cancelTime:S breachAmt:D cancelTemplate:S cancelStandardCode:S
            paNickName:S paAvatar:S cancelReason:S cancelLabel:S cancelPassive:I dutyTime:S? dutyTimeOut:S?
            commentScore:D cancelTripState:I orderScore:I startCityCode:S sameCity:I incomeMinutes:I
            commentContent:[Label]
        DriverTripBean id:L userId:L userPhone:S plateNumber:S startCityCode:S origin:Origin startAddress:S
            endCityCode:S destination:Origin endAddress:S sameCity:I departureTime:S robOrder:I availSeat:I
            matchRate:I callRemind:I payType:I tripState:I
        EvaBean label:[LabelBean] labelName:S type:I
        EvaLabelBean good:[EvaBean] notGood:[EvaBean] general:[EvaBean]
        OrderLocation travelId:L? orderId:L? userId:L longitude:D latitude:D createTime:L
        TravelLocation passagerLocation:OrderLocation? driverLocation:OrderLocation?
        LiftOrder orderId:L tripId:L avatar:S brand:S cancelRate:S carImg:S carpoolAmt:D carpoolMark:I
            carpoolSuccess:I color:S createTime:S driverDestination:A driverEndAddress:S driverOrigin:Origin
            driverRoadLine:S driverStartAddress:S driverTripMark:I driverUserId:L driverUserName:S noCarpoolAmt:D
            onTimeRate:S commentScore:D tripCount:S passengerDestination:Origin passengerEndAddress:S
            passengerOrigin:Origin passengerRoadLine:S passengerStartAddress:S passengerUserId:L plateNumber:S
            predictArriveOriginTime:S realPayAmt:D travelAmt:D reduceAmt:D sameCity:I secretNo:S travelPerson:I
            uniqueAmt:D thankFee:D couponAmt:D cancelTemplate:S payTimeOut:S cancelTime:S breachAmt:D
            cancelStandardCode:S cancelReason:S cancelLabel:S near:I tradeState:I cancelPassive:I groupOrderId:L
            groupPerson:I groupTime:S groupAvatar:S cancelTripState:I orderScore:I startCityCode:S
            commentContent:[Label] dutyTime:S? dutyTimeOut:S?
        TravelMessageBean id:S sid:S userId:S suid:S tripId:S headPic:S imName:S imType:I type:S status:S
            lastMsgTime:S createTime:S isRead:I userType:I msgType:I content:S sendReceiveTime:S
        WSMessage imId:S sid:L sendUid:L receiveUid:L msgType:I tripId:S content:S msgStatus:I sendReceiveTime:S
            createTime:S isSelf:I imType:I userType:I headPic:S imName:S sendStatus:I
        IMOrderInfoBean chatTag:I earliestTime:S endAddress:S latestTime:S orderId:A predictArriveOriginTime:S
            standardCode:I standardName:S startAddress:S tripId:L userName:S virtualPhone:S headerUrl:S
        OrderJoinPerson masterMark:B person:I userId:S avatar:S nickname:S
        AbleJoin joinPerson:I payAmount:D joinState:I completedRefundAmount:D continueGroupVOList:[ContinueGroupVO]
        StationArea oid:S name:S centerLat:D centerLng:D cityCode:S cityName:S
        CarpoolCityStation name:S operationAreaVOList:[StationArea]
        TravelCity cityCode:S cityName:S isSelect:B
        GroupNumber peopleNum:I averagePrice:D joiningRefunds:[JoinRefunds] isSelect:B
        EstimatedPrice peopleAndPrice:[GroupNumber]
        CarpoolLineBean lineId:L lineName:S goldMoneyLimit:D carModel:I averagePrice:D lineTotalPrice:D
            priceVO:EstimatedPrice isSelected:B
        CarpoolTravel gruopId:S earliestTime:S latestTime:S matchRate:S? startCityCode:S startAddress:S
            startCityName:S startAreaName:S endCityCode:S endAddress:S endCityName:S endAreaName:S distance:S?
            endDistance:S? alreadyJoinPerson:S canJoinPerson:S groupPerson:S predictPrice:D actualPrice:D
            changeAddressStatus:I isSelf:B
        CarpoolTravelBean current:I size:I total:I groupSearchList:[CarpoolTravel] startCityAggregations:[TravelCity]
            endCityAggregations:[TravelCity]
        CarpoolJoinDetailBean lineId:S carModel:I groupId:S groupPerson:I alreadyJoinPerson:I continueGroup:I
            continueGroupPerson:I maxGroupPerson:I earliestTime:S latestTime:S startAddress:S startCityName:S
            startAreaName:S startCityCode:S origin:Origin startOid:S endAddress:S endCityName:S endAreaName:S
            endCityCode:S destination:Origin endOid:S endGroupTime:S alreadyJoinArr:[OrderJoinPerson] groupState:I
            travelAmt:D predictPrice:D minPrice:D ableJoin:[AbleJoin] inGroup:B inGroupOfOrderId:S
            groupFillThenJoin:[GroupProgress] changeAddressStatus:I startRange:D endRange:D
        RideGold originalAmt:D reduceAmt:D couponAmt:D totalRideGoldAmt:D maxAvailableAmt:D
        QueryTravelBean orderId:S userType:I waitAmt:D rideGoldVO:RideGold couponList:[Coupon] groupState:I
            payPerson:I completedRefundAmount:D continueGroupVOList:[ContinueGroup]
        JoinTravelBean groupId:S orderId:S
        PublishCarpoolBean groupId:S orderId:S
        DriverCar plateNumber:S plateType:S color:S brand:S faceCarImg:S
        OrderPassenger id:S idName:S idNumber:S mobile:S type:I contactPersonMark:S healthCode:S healthCodeState:B
            tripCard:S tripCardState:B
        OrderTrade groupIsPay:B totalAmount:D couponAmount:D rideGoldAmount:D groupCarAmount:D inviteAmount:D
            refundAmount:D breachAmount:D
        CarpoolOrderDetailBean groupId:S orderId:S userId:S groupMasterMark:I lineId:S startAddress:S startCityName:S
            startAreaName:S startCityCode:S origin:Origin endAddress:S endCityName:S endAreaName:S endCityCode:S
            destination:Origin predictDuration:S predictDistance:S earliestTime:S latestTime:S groupPerson:I
            alreadyJoinPerson:I maxGroupPerson:I predictPrice:D continueGroup:I inviteState:I inviteTime:S secretNo:S
            driverId:S driverMobile:S driverName:S driverCar:DriverCar? state:I createTime:S endGroupTime:S
            endGroupTimeStamp:L payTimeOut:S payTimeOutStamp:L travelPerson:I passengerList:[OrderPassenger]
            contactPassenger:OrderPassenger trade:OrderTrade carModel:I remark:[DictLabel] cancelReason:S
            cancelRemark:S alreadyJoinArr:[OrderJoinPerson] outPerson:I completedRefundAmount:S
            groupFillThenJoin:[GroupProgress]
        PassengerGroup paOrderId:S receiveOrDeliveryMark:I startCityName:S startAreaName:S startAddress:S
            origin:Origin endCityName:S endAreaName:S endAddress:S destination:Origin nickname:S avatar:S userId:S
            person:S secretNo:S remark:[DictLabel] passengerDetail:[PassengerDetail]
        DrCarpoolOrderDetailBean id:S userId:S lineId:S startAddress:S startCityCode:S startCityName:S startAreaName:S
            origin:Origin endAddress:S endCityCode:S endCityName:S endAreaName:S destination:Origin predictDuration:I
            predictDistance:S earliestTime:S latestTime:S alreadyJoinPerson:I groupStartTime:S groupEndTime:S
            groupState:I createTime:S passengerGroup:[PassengerGroup]
        CarpoolCancelBean isPay:B ableCancel:B notAbleReason:S groupSuccess:B joinPersonToSuccess:I breachRatio:I
            remark:S
        UserAuthBean idName:S idNumber:S faceUrl:S backUrl:S
        VersionBean id:L clientType:I version:S upType:I upTips:S pkUrl:S createTime:S updateTime:S deletedTime:S
            isDeleted:I releaseUserId:L? updateUserId:L deletedUserId:L
        Car brand:S color:S faceUrl:S plateNumber:S plateType:S
        User userId:L nickname:S mobile:S avatar:S? avatarSrc:I carOwnerStatus:I idAuthStatus:I gradeCount:I
            gradeStr:S joinDay:I balance:D car:Car? driver:Driver? customer:Customer?
        CarpoolPoint pickUpAddress:S belongArea:S cityName:S cityCode:S distance:D pickUpLng:D pickUpLat:D
            isSelected:B
        CarpoolRunOrderBean groupId:S orderId:S userId:S startAddress:S startCityName:S startCityCode:S endAddress:S
            endCityCode:S endCityName:S earliestTime:S latestTime:S endGroupTime:S endGroupTimeStamp:L payTimeOut:S
            payTimeOutStamp:L state:I waitJoinPersonSuccess:I groupPerson:I maxGroupPerson:I alreadyJoinPerson:I
        FeeAgreement id:L title:S content:S sort:I likeCount:I createTime:S updateTime:S remark:S? operationBy:S
            operationTime:S
        TravelAmtBean tripId:S uniqueAmt:D uniqueCouponAmt:CouponAmt? carpoolAmt:D carpoolCouponAmt:CouponAmt?
            noCarpoolAmt:D noCarpoolCouponAmt:CouponAmt? roadLine:S tripType:S startCityCode:S startCityName:S
            wycCityCodeVO:[NetTravel] suggestLine:NetTravel?
        NetCarOrderBean id:L lineName:S riderMumber:I pickUpTime:S startRunTime:S startCity:S endCity:S startAddress:S
            endAddress:S status:I
        BreachBean breachMark:B breachAmt:D bizId:L bizType:I userType:I
        TravelRunOrder canRecording:B uploadableCoordinates:B
        OwnerAccountBean userId:S requestNo:S microMerchantNo:S businessMerchantNo:S balance:D fundBalance:D
            settleBalance:D applicationStatus:I state:I accountNo:S remark:S bankCards:I createTime:S updateTime:S
    """
}

/** The bean [name] with the given fields set and every other field empty. */
internal fun shape(name: String, vararg values: Pair<String, Any?>): JsonObject = Shapes.make(name, mapOf(*values))
