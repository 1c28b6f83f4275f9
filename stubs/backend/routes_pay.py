# Money: price list, balance deduction and its records, orders (created unpaid; nothing here ever pays), Play goods.
from urllib.parse import urlencode

PUBLIC = ("merNo", "TaskId", "Amount", "CreDatetime", "Duedatetime", "OrderId", "OrderNo", "PayType", "Payment", "zy", "state",
          "TaskName", "UserName")


def init(state):
    state.orders = []
    for o in state.data.get("realOrders", []):  # real-person orders the studio has taken on, with their step and result
        state.orders.append(dict({"OrderId": len(state.orders) + 1, "merNo": o["OrderNo"], "TaskId": "", "Amount": o["Payment"],
                                  "PayType": "支付宝", "Duedatetime": "", "zy": "已支付", "state": 1, "UserName": o["UserId"]}, **o))


def player_of(state, dubbing_id):  # the dubber of a player id or of one of the player's demo video ids
    for p in state.data["realPlayers"] + state.data["ringPlayers"]:
        if dubbing_id == p["PlayerId"] or dubbing_id in [v["VideoId"] for v in p.get("videos", [])]:
            return p
    return {}


def price_list(req, state):  # Api.GetPriceList
    return state.bean(state.data["prices"])


def deduct(req, state):  # Api.userInfoModel: takes amount off the balance
    acc = state.accounts.get(req.get("userid"))
    try:
        amount = round(float(req.get("amount")), 2)
    except ValueError:
        amount = 0
    if not acc or amount <= 0:
        return state.bean(code=1, msg="userid and a positive amount required")
    if acc["amount"] < amount:
        return state.bean(code=1, msg="余额不足")
    acc["amount"] = round(acc["amount"] - amount, 2)
    acc["records"].insert(0, {"id": state.next_id(), "userid": acc["phone"], "appname": req.get("appname"),
                              "amount": str(amount), "remark": req.get("remark"), "addtime": state.now()})
    return state.bean({"amount": acc["amount"]})


def create_order(pay_type):  # every CreateOrder endpoint: the order is stored unpaid and handed to the pay client
    def handler(req, state):
        try:
            price = round(float(req.get("price") or req.get("Payment")), 2)
        except ValueError:
            price = 0
        if price <= 0:
            return {"code": 0, "msg": "price required"}
        mer_no = state.now("%Y%m%d%H%M%S") + state.next_id()
        order = {"OrderId": len(state.orders) + 1, "OrderNo": req.get("order_no") or mer_no, "merNo": mer_no,
                 "TaskId": req.get("upload_no"), "Amount": price, "Payment": price, "PayType": pay_type,
                 "CreDatetime": state.now(), "Duedatetime": "", "zy": "未支付", "state": 0,
                 "TaskName": req.get("TaskName"), "UserName": req.get("UserName"), "UserId": req.get("UserId"),
                 "APPName": req.get("APPName") or req.get("APP_Name"), "type": req.get("type"),
                 "Contents": req.get("Contents"), "Dubbing_Id": req.get("Dubbing_Id")}
        state.orders.append(order)
        body = urlencode({"out_trade_no": mer_no, "total_amount": "%.2f" % price,
                          "subject": order["TaskName"] or order["APPName"], "body": req.get("body")})
        return {"code": 1, "msg": "created", "body": body, "merNo": mer_no, "order_no": order["OrderNo"],
                "prepay_id": "wx" + mer_no if pay_type == "微信" else ""}
    return handler


def order_list(req, state):  # Api.getUserPayOrder
    who, app = req.get("UserName"), req.get("AppName")
    return [{k: o[k] for k in PUBLIC} for o in reversed(state.orders)
            if who in (o["UserName"], o["UserId"]) and (not app or app == o["APPName"])]


def record_list(req, state):  # Api.GetRecordList
    acc = state.accounts.get(req.get("userid"))
    return state.bean([r for r in acc["records"] if r["appname"] == req.get("appname")] if acc else [])


def video_list(req, state):  # Api.GetVideoDubbing: the user's real-person dubbing orders
    return {"list": [{"orderid": str(o["OrderId"]), "orderno": o["OrderNo"],
                      "name": player_of(state, o["Dubbing_Id"]).get("Name", o["TaskName"]), "contents": o["Contents"],
                      "dubbing_state": o.get("Dubbing_state", "待支付"), "uploadurl": o.get("Uploadurl", ""),
                      "credatetime": o["CreDatetime"], "duedatetime": o["Duedatetime"],
                      "img_url": player_of(state, o["Dubbing_Id"]).get("ImgUrl", ""), "userid": o["UserId"]}
                     for o in reversed(state.orders)
                     if o["UserId"] == req.get("user_Id") and "真人配音" in (o["type"] or "") and o["APPName"] == req.get("appname")]}


def goods(req, state):  # GoogleApi.goods
    items = [g for g in state.data["googleGoods"] if g["appname"] == req.get("appname")]
    return {"code": 0 if items else 1, "msg": "success" if items else "no goods", "issucc": bool(items), "data": items}


def products(req, state):  # GoogleApi.products: purchase verification always refuses here
    return {"code": 1, "msg": "purchase not verified", "issucc": False, "data": None}


ROUTES = [
    ("GET", "/userinfo/GetPriceList", price_list),
    ("POST", "/userinfo/userInfoModel", deduct),
    ("POST", "/WordsToLanguageAliPay/CreateOrder", create_order("支付宝")),
    ("POST", "/WordsToLanguageWeChatNew/CreateOrder", create_order("微信")),
    ("POST", "/Alipay_RealDubbing/CreateOrder", create_order("支付宝")),
    ("POST", "/WebchatNew/CreateOrder", create_order("微信")),
    ("POST", "/Alipay_NewRealDubbing/CreateOrder", create_order("支付宝")),
    ("POST", "/NewWebchatCZ/CreateOrder", create_order("微信")),
    ("POST", "/Create_Order.aspx", create_order("支付宝")),
    ("GET", "/OredSelect.aspx", order_list),
    ("GET", "/userinfo/GetRecordList", record_list),
    ("GET", "/api/UploadBell/GetVideoList", video_list),
    ("POST", "/app/google.goods", goods),
    ("POST", "/app/google.products", products),
]
