# Caller ringtones: the setting instructions and the upload of a ringtone with the numbers to set it for.
import json
from pathlib import PurePath


def init(state):
    state.uploads = []


def instructions(req, state):  # Api.setPhone ('*' separates the lines)
    return {"data": state.data["ringInstructions"]}


def bell_upload(req, state):  # Api.bellUpload: stores the file and the numbers, answers the upload number
    raw = req.get("Mobile_Phone")
    try:
        numbers = [m["Mobile"] for m in json.loads(raw)]
    except (ValueError, TypeError, KeyError):
        numbers = [n for n in raw.split(",") if n]
    if not numbers:
        return {"UploadState": "ERROR", "upload_no": ""}
    no = state.now("%Y%m%d") + state.next_id()
    upload = {"upload_no": no, "numbers": numbers, "name": req.get("Bell_Name"), "text": req.get("Bell_Text"),
              "industry": req.get("Bell_industry"), "file": ""}
    if "data_file" in req.files:
        filename, content = req.files["data_file"]
        path = state.files / "bell" / (no + PurePath(filename).suffix)
        path.parent.mkdir(parents=True, exist_ok=True)
        path.write_bytes(content)
        upload["file"] = state.url(req, "bell/" + path.name)
    state.uploads.append(upload)
    return {"UploadState": "SUCCESS", "upload_no": no}


ROUTES = [
    ("GET", "/city.aspx", instructions),
    ("POST", "/Bell_Upload.aspx", bell_upload),
]
