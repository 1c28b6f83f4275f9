# Start-up calls: open/activation statistics, Tencent keys, user info, ad switch.


def init(state):
    state.stats = {}


def count(state, kind, *key):
    key = (kind,) + key
    state.stats[key] = state.stats.get(key, 0) + 1
    return state.stats[key]


def download_open(req, state):  # Api.firstOpenStatics
    n = count(state, "open", req.get("AppName") or req.get("APPName"), req.get("StoreName"), req.get("Version"))
    return {"Code": "0", "Message": "opened %d times" % n, "CreateState": "SUCCESS", "APIresult": str(n)}


def insert_activation(req, state):  # Api.setStatics
    n = count(state, "activation", req.get("AppName") or req.get("APPName"), req.get("Client_type"), req.get("pid"))
    return {"Code": "0", "Message": "activated %d times" % n, "CreateState": "SUCCESS", "APIresult": str(n)}


def app_count(req, state):  # Api.firstLogin
    return state.bean(count(state, "login", req.get("appname")))


def last_time(req, state):  # Api.activation
    acc = state.accounts.get(req.get("acount"))
    if not acc:
        return state.bean(code=1, msg="Account does not exist")
    acc["lasttime"] = state.now()
    return state.bean(acc["lasttime"])


def tencent(req, state):  # Api.tencent
    return state.data["tencent"]


def user_info(req, state):  # Api.GetuserInfo
    acc = state.accounts.get(req.get("userid"))
    if not acc:
        return state.bean([], code=1, msg="no such user")
    return state.bean([{"id": acc["id"], "userid": acc["phone"], "addtime": acc["addtime"], "duetime": acc["addtime"],
                        "appname": req.get("appname"), "remark": acc["name"], "status": "1", "amount": round(acc["amount"], 2),
                        "cale": acc["cale"], "testprice": state.data["newAccount"]["testprice"], "cs": len(acc["works"])}])


def adv_control(req, state):  # Api.getAdvControll: status set only where data.json switches an ad on
    on = [a["status"] for a in state.data["adverts"]
          if (a["appname"], a["typeid"], a["location"]) == (req.get("appname"), req.get("typeid"), req.get("location"))]
    return state.bean(on, status=on[0] if on else None)


ROUTES = [
    ("GET", "/API/DownLoad_Open.aspx", download_open),
    ("GET", "/API/Insert_Activation.aspx", insert_activation),
    ("GET", "/API/GetAPPCount.aspx", app_count),
    ("GET", "/UserLogin/lasttime.aspx", last_time),
    ("POST", "/orc/PostTencentData", tencent),
    ("GET", "/userInfo/GetuserInfo", user_info),
    ("GET", "/api/adv/GetAdvControll.aspx", adv_control),
]
