# Accounts: register, log in (the client sends the MD5 of the password), reset, SMS code, VIP state, free uses.
import hashlib
import random


def matches(stored, given):
    md5 = hashlib.md5(stored.encode("utf-8")).hexdigest()
    return given in (stored, md5, md5.upper())


def init(state):
    state.codes = {}


def login(req, state):  # Api.login
    acc = state.accounts.get(req.get("User_Phone"))
    if not acc:
        return {"CreateState": "Account does not exist"}
    return {"CreateState": "SUCCESS" if matches(acc["pwd"], req.get("User_Pwd")) else "ERROR"}


def register(req, state):  # Api.registerAccount
    phone = req.get("User_Phone")
    if not phone or not req.get("User_Pwd"):
        return {"CreateState": "ERROR"}
    if phone in state.accounts:
        return {"CreateState": "Account Exist"}
    state.new_account(phone, req.get("User_Pwd"), req.get("User_Name"))
    return {"CreateState": "SUCCESS"}


def registe(req, state):  # Api.registe: an account named by its sign
    sign = req.get("sign")
    if sign in state.accounts:
        return {"CreateState": "Account Exist"}
    state.new_account(sign, "")
    return {"CreateState": "SUCCESS"}


def edit_pwd(req, state):  # Api.findPsd
    acc = state.accounts.get(req.get("User_Phone"))
    if not acc:
        return {"CreateState": "Account does not exist"}
    acc["pwd"] = req.get("User_Pwd")
    return {"CreateState": "SUCCESS"}


def send_code(req, state):  # Api.code / classic sendSms: one code per phone; the client compares the code itself
    phone = req.get("TELMobile")
    return {"Yzm": state.codes.setdefault(phone, "%06d" % random.randrange(10 ** 6)) if phone else ""}


def vip(req, state):  # Api.getUserVipInfo: nothing can buy VIP here, so SVIP_ID is "0"
    acc = state.accounts.get(req.get("User_Phone"))
    if not acc:
        return {"apistate": "ERROR", "Message": "Account does not exist", "Code": None, "data": []}
    now = state.now()
    return {"apistate": "SUCCESS", "Message": "no VIP", "Code": {"SVIP_ID": "0", "Cre_Datetime": now, "Due_Datetime": now},
            "data": [{"day": "0"}]}


def get_num(req, state):  # Api.numberOfQueries
    acc = state.accounts.get(req.get("account"))
    return {"code": 0, "msg": "success", "num": acc["free"] if acc else 0}


def add_num(req, state):  # Api.deliveryTimes
    acc = state.accounts.get(req.get("account"))
    if not acc:
        return state.bean(code=1, msg="Account does not exist")
    acc["free"] += int(req.get("num") or 0)
    return state.bean(acc["free"])


def update_num(req, state):  # Api.minusTimes: one free use less
    acc = state.accounts.get(req.get("account"))
    if not acc or acc["free"] <= 0:
        return state.bean(code=1, msg="免费次数已用完")
    acc["free"] -= 1
    return state.bean(acc["free"])


ROUTES = [
    ("POST", "/UserLogin/Login.aspx", login),
    ("POST", "/UserCreate/Create.aspx", register),
    ("POST", "/user/registe", registe),
    ("POST", "/UpdatePwd/EditPwd.aspx", edit_pwd),
    ("*", "/Send.aspx", send_code),
    ("*", "/api/Sendsms/Send", send_code),
    ("POST", "/Svip/SVIP_Existence.aspx", vip),
    ("GET", "/home/GetNum", get_num),
    ("POST", "/home/addNum", add_num),
    ("POST", "/home/updateNum", update_num),
]
