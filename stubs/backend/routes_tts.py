# Text to speech: voice catalogues, access token, daily quota, server-side synthesis (espeak-ng) and its results.
import re
import shutil
import threading
import time
import uuid


def init(state):
    state.used = {}


def categories(req, state):  # Api.GetCategoryList ("短语音" / "长语音")
    return state.bean(state.data["ttsCategories"].get(req.get("appname"), []))


def voices(req, state):  # Api.GetAnlyList2 / Api.GetAnlyList
    return state.bean([{k: v for k, v in t.items() if k != "espeak"} for t in state.data["ttsVoices"]
                       if t["categoryid"] == req.get("categoryId")])


def acc_token(req, state):  # Api.GetAccToken
    if not req.get("Timestamp") or not req.get("sign"):
        return {"ErrMsg": "Timestamp and sign required", "RequestId": uuid.uuid4().hex, "Token": None}
    return {"ErrMsg": "", "RequestId": uuid.uuid4().hex, "NlsRequestId": uuid.uuid4().hex,
            "Token": {"Id": uuid.uuid4().hex, "ExpireTime": str(int(time.time()) + 86400), "UserId": ""}}


def get_process(req, state):  # Api.queryNum: today's uses of the app against its daily quota
    used = state.used.get((req.get("appname"), state.now("%Y-%m-%d")), 0)
    return {"code": "0", "msg": "success", "issucc": True, "data": {
        "appname": req.get("appname"), "UsedNumber": used, "notUsedNumber": max(0, state.data["dailyQuota"] - used)}}


def process_consume(req, state):  # Api.submitText
    key = (req.get("appname"), state.now("%Y-%m-%d"))
    state.used[key] = state.used.get(key, 0) + 1
    return state.bean(state.used[key])


def speak_with_pauses(state, text, out, voice, speed, volume):  # "[p500]" in the text: a pause of 500 ms
    parts = re.split(r"\[p(\d+)\]", text)
    if len(parts) == 1:
        return state.speak(text, out, voice, speed, volume)
    tmp, inputs = out.with_name(out.stem + "-parts"), []
    for i, part in enumerate(parts):
        if i % 2:
            inputs += ["-f", "lavfi", "-t", str(int(part) / 1000), "-i", "anullsrc=r=22050:cl=mono"]
        elif part.strip():
            inputs += ["-i", str(state.speak(part, tmp / ("%d.wav" % i), voice, speed, volume))]
    state.ffmpeg(inputs + ["-filter_complex", "concat=n=%d:v=0:a=1" % inputs.count("-i")], out)
    shutil.rmtree(tmp, True)


def synthesise(req, state):  # Api.processPOSTRequest: queued, synthesised in the background
    acc, text = state.accounts.get(req.get("account")), req.get("text").strip()
    if not acc or not text:
        return state.bean(code=1, msg="account and text required")
    voice = next((t for t in state.data["ttsVoices"] if t["uname"] == req.get("voice")), {})
    work = {"id": state.next_id(), "account": acc["phone"], "appname": req.get("appname"), "addtime": state.now(),
            "filepath": "", "remark": re.sub(r"\[p\d+\]", "", text)[:20], "status": "0", "down": ""}
    acc["works"].insert(0, work)
    name = "tts/%s.%s" % (work["id"], "wav" if req.get("format") == "wav" else "mp3")
    speed = max(80, min(450, int(175 * (1 + int(req.get("speech_rate") or 0) / 1000))))

    def run():
        try:
            speak_with_pauses(state, text, state.files / name, voice.get("espeak", "cmn"), speed, int(req.get("volume") or 100))
            done = {"filepath": state.url(req, name), "status": "1"}
        except Exception:
            done = {"status": "2"}
        with state.lock:
            work.update(done)
    threading.Thread(target=run, daemon=True).start()
    return state.bean({"id": work["id"]}, msg="submitted")


def file_list(req, state):  # Api.GetFileList
    acc = state.accounts.get(req.get("userid"))
    return state.bean([w for w in acc["works"] if w["appname"] == req.get("appname")] if acc else [])


ROUTES = [
    ("GET", "/YL_Index/GetNewCategory", categories),
    ("GET", "/YL_Index/GetNewAnlyList", voices),
    ("GET", "/YL_Index/GetAnlyList", voices),
    ("GET", "/api/webapi/GetAccToken.aspx", acc_token),
    ("POST", "/app/user.getprocess", get_process),
    ("POST", "/app/user.processconsume", process_consume),
    ("POST", "/ali/processPOSTRequest", synthesise),
    ("GET", "/userinfo/GetFileList", file_list),
]
