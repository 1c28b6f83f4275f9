# Home and catalogues: real-person dubbers, demo cases, templates, voices, background music.


def players(state, key, req):
    kind, level = req.get("customtype"), req.get("playerlevel")
    return {"list": [{k: v for k, v in p.items() if k != "videos"} for p in state.data[key]
                     if (not kind or kind in p["CustomType"].split(",")) and (not level or level == p["PlayerLevel"])]}


def dubbing_players(req, state):  # Api.GetDubbingPlayer
    return players(state, "realPlayers", req)


def ring_players(req, state):  # Api.cailing
    return players(state, "ringPlayers", req)


def player_info(req, state):  # Api.GetGetDubbingPlayerInfo
    for p in state.data["realPlayers"] + state.data["ringPlayers"]:
        if p["PlayerId"] == req.get("playerid"):
            info = {k: p[k] for k in ("CodeName", "ImgUrl", "Name", "PlayerNo", "Sex", "Text")}
            return {"list": {"PlayerInfo": info, "VideoInfos": p["videos"]}}
    return {"list": None}


def case_music(req, state):  # Api.getMusic
    return state.data["caseMusic"]


def complete_select(req, state):  # Api.getCompleteSelect
    return [t for t in state.data["templates"] if t["CompleteClass"] == req.get("CompleteClass")]


def voices(req, state):  # Api.getSelectFour / Api.getAllVoice
    ordered = sorted(state.data["dubbers"], key=lambda d: int(d["Sort"]))
    return {"SelectFour": ordered[:4], "SelectALL": ordered}.get(req.get("TypeConllect"), [])


def back_music(req, state):  # Api.getBGMusic
    return state.data["bgMusic"]


ROUTES = [
    ("GET", "/api/UploadBell/GetDubbingPlayer", dubbing_players),
    ("GET", "/api/Cailingyi/GetDubbingPlayer", ring_players),
    ("GET", "/api/UploadBell/GetGetDubbingPlayerInfo", player_info),
    ("GET", "/Music.aspx", case_music),
    ("GET", "/Complete.asmx/CompleteSelect", complete_select),
    ("GET", "/Voice.aspx", voices),
    ("GET", "/BackMusic.asmx/SelectALL", back_music),
]
